/*
 * Abstract base for the main activity binding. It passes the binding component, root view and
 * local field count to ViewDataBinding, and keeps the container layout in a final public field
 * that the subclass reads right after super.
 */
package app.ui.databinding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;


    public MainActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   BottomNavigationView bottomNav, ConstraintLayout c, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = c;
    }


}
