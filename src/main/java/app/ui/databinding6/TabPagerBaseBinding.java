/*
 * Abstract binding base for a tabbed page. It holds a progress bar, an inset view, a ViewPager2
 * and a TabLayout, exposes the inset and progress views as plain Views through two getters, and
 * inflates its layout through inflateInternal. TabPagerBinding supplies these views from its
 * mapped slots.
 */
package app.ui.databinding6;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

  public final ProgressBar loadingBar;
  public final AutoInsetView insetView;
  public final ViewPager2 pager;
  public final TabLayout tabLayout;

  public static final int rootIndex = 0;

  public TabPagerBaseBinding(Object bindingComponent, View root,
      int fieldCount, ProgressBar loadingBar, AutoInsetView insetView,
      ViewPager2 pager, TabLayout tabLayout) {
    super(bindingComponent, root, fieldCount);
    this.loadingBar = loadingBar;
    this.insetView = insetView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /** The view above the tabs (the status-bar inset), hidden on pages without a header. */
  public View getHeaderView() {
    return insetView;
  }

  /** The progress shown while the tabs load. */
  public View getLoadingView() {
    return loadingBar;
  }

  // static inflaters, as the data binding generator writes them for layout nf__layout_tab_news_feed_list
  public static TabPagerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TabPagerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root and returns the binding the library created
    // for it, typed as this base class.
    return ViewDataBinding.<TabPagerBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.nf__layout_tab_news_feed_list, root, attachToRoot, component);
  }
}
