package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

public class RecyclerListBinding2 extends app.ui.binding.RecyclerBinding {
  public static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(ViewIds.rv_list, 1);
  }

  public final android.widget.LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public RecyclerListBinding2(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // The layout's views are mapped once and handed out by index.
  private RecyclerListBinding2(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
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
