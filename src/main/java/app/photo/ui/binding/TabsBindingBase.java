/*
 * Holds @NonNull references to the tabs screen's back button, root ConstraintLayout, TabLayout and
 * ViewPager2 for PhotoTabsBinding and its callers, forwarding the component, root and local field
 * count to ViewDataBinding.
 */
package app.photo.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This parameter order fixes the order in which PhotoTabsBinding must pass its slots, with the
   * root second.
   */
  public TabsBindingBase(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout rootLayout, TextView photoText,
      TabLayout tabs, ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
