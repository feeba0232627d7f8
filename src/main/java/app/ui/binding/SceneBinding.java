/*
 * Binds a scene layout that includes a watch-tip layout with its own binding. The constructor maps
 * six views and the include into an eight-slot array, registers the included binding as a
 * contained child and schedules a first rebind. Invalidation, pending checks, the lifecycle owner
 * and each rebind are passed on to that child. This binding has no variables of its own, so its
 * rebind only clears its flags and then runs the child's.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.LandingLayoutIds;
import app.ui.ViewIds;

public class SceneBinding extends app.ui.binding.SceneBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  static {
    includes = new ViewDataBinding.IncludedLayouts(8);
    // Root slot 0 includes scenes_common_include_watch_tip, which is placed in slot 1.
    includes.setIncludes(0, new String[] {"scenes_common_include_watch_tip"}, new int[] {1}, new int[] {LandingLayoutIds.scenes_common_include_watch_tip});
  }

  public static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(ViewIds.top_inset, 2);
    viewIdMap.put(ViewIds.titleBar, 3);
    viewIdMap.put(ViewIds.ap_name, 4);
    viewIdMap.put(ViewIds.anim, 5);
    viewIdMap.put(ViewIds.title_share, 6);
    // The views take slots 2 to 7, and the super call reads them in its own parameter order.
    viewIdMap.put(ViewIds.status_list, 7);
  }

  public long dirtyFlags = -1;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SceneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  // The layout's views are mapped once and handed out by index.
  private SceneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 reserves local field id 0 for the included binding.
    super(bindingComponent, root, 1, (TwoTextBinding) bindings[1], (LottieAnimationView) bindings[5], (TextView) bindings[4], (RecyclerView) bindings[7], (Toolbar) bindings[3], (TextView) bindings[6], (AutoInsetView) bindings[2]);
    if (this.includedBinding != null) {
      setContainedBinding(this.includedBinding);
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The child is invalidated too, since executeBindings only runs what the child has pending.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedBinding((TwoTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedBinding(TwoTextBinding IncludedBinding, int fieldId) {
    // A change of the whole child (field id 0) sets bit 0x1 and returns true to request a rebind;
    // other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The child's pending bindings run right after this one's own flags are cleared, in the same
    // pass.
    executeBindingsOn(includedBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // There are no variables here, so any id is reported as set.
    return variableSet;
  }
}
