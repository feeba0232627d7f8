/*
 * Binds the home tabs layout, which holds two included layouts, magic_camera_red_count_time and
 * magic_fragment_main_scroll_part, beside its own app bar, tabs, pager, go-top button, loading
 * spinner and tip. The static tables tell mapBindings where each view and included binding lands.
 * The constructor registers both included bindings as contained, so their state rolls up into this
 * one. Invalidation, pending checks, execution and the lifecycle owner are each passed down to
 * both children. A change reported by either child sets that child's own bit in dirtyFlags.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.camera.magic.main.ConfigHolder;
import app.lottery.resources.ViewIds;

public class FenriZaHomeBinding2 extends HomeTabsBinding {
  public static final IncludedLayouts includedLayouts;
  static {
    // Ten binding slots in all: inside slot 0, the root, the red count time layout is included as
    // binding 3; inside slot 1, the LinearLayout container, the scroll part layout is included as
    // binding 2.
    includedLayouts = new IncludedLayouts(10);
    includedLayouts.setIncludes(0, 
      new String[] {"magic_camera_red_count_time"},
      new int[] {3},
      new int[] { ConfigHolder.magic_camera_red_count_time });
    includedLayouts.setIncludes(1, 
      new String[] {"magic_fragment_main_scroll_part"},
      new int[] {2},
      new int[] { ConfigHolder.magic_fragment_main_scroll_part });
  }
  public static final SparseIntArray viewIdIndexes;
  static {
    viewIdIndexes = new SparseIntArray();
    // Slots 4 to 9 hold this layout's own views; slots 0 to 3 are taken by the root, the container
    // and the two included bindings.
    viewIdIndexes.put(ViewIds.app_bar_layout, 4);
    viewIdIndexes.put(ViewIds.magic_camera_home_tab, 5);
    viewIdIndexes.put(ViewIds.magic_camera_home_view_pager, 6);
    viewIdIndexes.put(ViewIds.magic_camera_home_go_top, 7);
    viewIdIndexes.put(ViewIds.magic_camera_home_loading, 8);
    viewIdIndexes.put(ViewIds.magic_camera_home_load_tip, 9);
  }

  public long dirtyFlags = -1L;

  public final CoordinatorLayout rootLayout;

  public FenriZaHomeBinding2(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10 /*numBindings*/, includedLayouts, viewIdIndexes));
    }

  // bindings holds the views and included bindings found in the layout
  private FenriZaHomeBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Two local fields are observed, one for each included binding; onFieldChange numbers them 0
    // for the FenriZaRedBaseBinding and 1 for the FenriZaActivityBinding.
    super(_bindingComponent, _root, 2, (AppBarLayout) bindings[4], (LinearLayout) bindings[1], (ImageButton) bindings[7], (TextView) bindings[9], (SpinKitView) bindings[8], (TabLayout) bindings[5], (ViewPager2) bindings[6], (FenriZaActivityBinding) bindings[2], (FenriZaRedBaseBinding) bindings[3]);
    contentContainer.setTag(null);

    // Registering the children as contained routes their rebind requests through this binding, so
    // one pass updates the whole tree.
    setContainedBinding(contentBinding);
    setContainedBinding(mViewModel);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);

    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
    }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending if this binding's own flags are set or if either child still has work left.
    if (contentBinding.hasPendingBindings()) {
            return true;
        }
          if (mViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both children get the same owner, so their observers follow the same lifecycle as this
    // binding.
    contentBinding.setLifecycleOwner(lifecycleOwner);
        mViewModel.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    };
    // Own flags are cleared first; then each child is executed in place through executeBindingsOn.
    executeBindingsOn(contentBinding);
        executeBindingsOn(mViewModel);
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidate, apart from 0x1 and 0x2, which are used for the two
        // children. For example, after this call a change on local field 0 with fieldId 0 makes
        // the flags 4 | 1 = 5.
        dirtyFlags = 4;
    };
    contentBinding.invalidateAll();
        mViewModel.invalidateAll();
    requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((FenriZaRedBaseBinding)object, fieldId);
      case 1 :
        return onChangeContentBinding((FenriZaActivityBinding)object, fieldId);
      }
    return false;
    }

  private boolean onChangeViewModel(FenriZaRedBaseBinding object, int fieldId) {
    // Field id 0 is data binding's id for all properties, so only a whole-object change sets the
    // bit; other field ids return false and leave the flags as they are.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
    }
  private boolean onChangeContentBinding(FenriZaActivityBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
    }

  

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
