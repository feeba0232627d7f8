/*
 * Abstract base that keeps the views of a tabbed screen, a FenriZaActivityBinding and a
 * FenriZaRedBaseBinding value in final fields; a subclass supplies all of them through the
 * constructor.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

abstract public class HomeTabsBinding extends ViewDataBinding {
    /**
     * A blank final that gets its value of 0 from the static initializer rather than at
     * declaration.
     */
    public static final int DEFAULT_VALUE;
    public final AppBarLayout appBarLayout;
    public final LinearLayout contentContainer;
    public final ImageButton backButton;
    public final TextView titleText;
    public final SpinKitView loadingView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * A whole binding object, held alongside the plain views.
     */
    public final FenriZaActivityBinding contentBinding;
    public final FenriZaRedBaseBinding mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes the component, root and field count to ViewDataBinding and stores every other
     * argument unchanged; variableValue ends up in mViewModel.
     */
    public HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LinearLayout contentContainer, ImageButton backButton, TextView titleText, SpinKitView loadingView, TabLayout tabLayout, ViewPager2 viewPager, FenriZaActivityBinding contentBinding, FenriZaRedBaseBinding variableValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentContainer = contentContainer;
        this.backButton = backButton;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.contentBinding = contentBinding;
        this.mViewModel = variableValue;
    }
}
