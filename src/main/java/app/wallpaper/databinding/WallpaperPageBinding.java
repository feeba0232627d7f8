/*
 * Abstract binding base for the wallpaper page. It holds an included network error binding, a
 * content layout, a loading spinner, a title, a tab bar and a ViewPager2. WallpaperPageBindingImpl
 * maps the views and supplies them through the constructor. The included binding is itself a
 * ViewDataBinding, so the concrete subclass forwards invalidation, execution and lifecycle calls
 * to it.
 */
package app.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

public abstract class WallpaperPageBinding extends ViewDataBinding{

    public static final int INVALID_ID=0;

    public final NetworkErrorBaseBinding networkErrorBinding;
    public final LinearLayout contentLayout;
    public final SpinKitView loadingView;
    public final TextView titleView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Parameter names differ from field names: llContent becomes contentLayout, progressBar
     * becomes loadingView, tvTitle becomes titleView and mTab becomes tabLayout.
     */
    public WallpaperPageBinding(Object bindingComponent, View view, int value,
                                NetworkErrorBaseBinding networkErrorBaseBinding,
                                LinearLayout llContent,
                                SpinKitView progressBar,
                                TextView tvTitle, TabLayout mTab,
                                TextView tvLoadingTip,
                                ViewPager2 viewPager) {
        super(bindingComponent, view, value);
        this.networkErrorBinding = networkErrorBaseBinding;
        this.contentLayout = llContent;
        this.loadingView = progressBar;
        this.titleView = tvTitle;
        this.tabLayout = mTab;
        this.viewPager = viewPager;
    }

}
