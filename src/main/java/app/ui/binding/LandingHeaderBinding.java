package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;

public class LandingHeaderBinding extends app.ui.binding.ConstraintTextBinding {
  public static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(ViewIds.landing_header_image, 1);
    viewIdMap.put(ViewIds.landing_header_name_tv_clean, 2);
    viewIdMap.put(ViewIds.landing_header_desc_tv_clean, 3);
  }

  public long dirtyFlags = -1;

  public LandingHeaderBinding(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // The layout's views are mapped once and handed out by index.
  private LandingHeaderBinding(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    root.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
    oo0OoOoo();
  }

  @Override
  public void oo0OoOoo() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    o0O00000();
  }

  @Override
  public boolean OOOOOO0() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void o0oo0OOO() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
