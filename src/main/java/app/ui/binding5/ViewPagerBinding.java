/*
 * Abstract binding base exposing a root RelativeLayout, four TextViews and a ViewPager2 as public
 * final fields taken from its constructor arguments.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView pageIndicator;
    public final TextView counterView;
    public final ViewPager2 pager;

    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , LinearLayout contentLayout
            , TextView titleView
            , TextView subtitleView
            , TextView pageIndicator
            , TextView counterView
            , ViewPager2 pager
    ) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields it can track.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // The four TextView parameters share one type, so their order in the subclass call alone
        // decides which view each field holds.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pageIndicator = pageIndicator;
        this.counterView = counterView;
        this.pager = pager;
    }

}
