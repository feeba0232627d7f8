/*
 * Concrete binding that locates three views plus the ConstraintLayout root with mapBindings. It
 * passes the three views to DualFrameBaseBinding in that superclass's parameter order and keeps
 * the root itself. It has no variables, so its binding work reduces to a dirty flag.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.providers.ViewIds;
import androidx.databinding.DataBindingComponent;
import binding.support.R;

public class RedPackPlusBinding extends DualFrameBaseBinding {

  /**
   * The ids take slots 1 to 3 and the root takes slot 0, hence 4 slots in mapBindings; the private
   * constructor reads slots 2, 3 and 1 in that order.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(ViewIds.red_pack_plus_img_layout, 1);
    viewIdIndexes.put(ViewIds.red_pack_plus_ad_layout, 2);
    viewIdIndexes.put(ViewIds.red_pack_plus_close_iv, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public RedPackPlusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
  }
  private RedPackPlusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      );
    // Assigned before the next line reads it; this final field belongs to this class, not the
    // superclass.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
