/*
 * Concrete binding for the status_content layout. The id map ties each view to a slot, and the
 * constructor passes those slots to StatusContentBinding. It has no variables, so invalidateAll
 * sets one dirty bit and executeBindings just clears it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.ResourceIds;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public class StatusPageBinding extends StatusContentBinding {

  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    // Slots: status view 1, content 2, loading layout 3, progress bar 4, loading text 5; the root
    // is slot 0.
    VIEW_ID_MAP.put(ResourceIds.status_view, 1);

    VIEW_ID_MAP.put(ResourceIds.content_layout, 2);

    VIEW_ID_MAP.put(ResourceIds.loading_layout, 3);

    VIEW_ID_MAP.put(ResourceIds.loading_pb, 4);

    VIEW_ID_MAP.put(ResourceIds.loading_tv, 5);

  }

  /**
   * Stays -1 until the constructor's invalidateAll sets 0x1; executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1;

  public StatusPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
  }

  private StatusPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Root slot 0 is passed as the superclass's root argument, so rootLayout is the layout's top
    // view.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2],
        (LinearLayout) bindings[3],
        (ProgressBar) bindings[4],
        (TextView) bindings[5],
        (ConstraintLayout) bindings[0],
        (EmptyStatusBarView) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts any id, stores nothing and returns true.
    return variableSet;
  }
}
