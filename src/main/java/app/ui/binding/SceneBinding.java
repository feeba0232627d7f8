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
    includes.setIncludes(0, new String[] {}, new int[] {}, new int[] {LandingLayoutIds.scenes_common_include_watch_tip});
  }

  public static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(ViewIds.top_inset, 2);
    viewIdMap.put(ViewIds.titleBar, 3);
    viewIdMap.put(ViewIds.ap_name, 4);
    viewIdMap.put(ViewIds.anim, 5);
    viewIdMap.put(ViewIds.title_share, 6);
    viewIdMap.put(ViewIds.status_list, 7);
  }

  public long dirtyFlags = -1;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SceneBinding(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  // The layout's views are mapped once and handed out by index.
  private SceneBinding(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TwoTextBinding) bindings[1], (LottieAnimationView) bindings[5], (TextView) bindings[4], (RecyclerView) bindings[7], (Toolbar) bindings[3], (TextView) bindings[6], (AutoInsetView) bindings[2]);
    if (this.includedBinding != null) {
      this.includedBinding.o00o0ooo_3 = this;
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
    oo0OoOoo();
  }

  @Override
  public void oo0OoOoo() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    includedBinding.oo0OoOoo();
    o0O00000();
  }

  @Override
  public boolean OOOOOO0() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.OOOOOO0()) {
        return true;
    }
    return false;
  }

  @Override
  public void o00o0o0o(O000OOO0.OO00o.oOooO0O0_2 lifecycleOwner) {
    super.o00o0o0o(lifecycleOwner);
    includedBinding.o00o0o0o(lifecycleOwner);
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
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void o0oo0OOO() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    includedBinding.o0oOoO();
  }
}
