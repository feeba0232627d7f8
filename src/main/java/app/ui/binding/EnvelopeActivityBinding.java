/*
 * Maps the two views of the envelope test host layout, the root frame and its container frame,
 * into final fields and tracks whether a rebind is pending. The constructor maps the views once,
 * tags the root with this binding and calls invalidateAll. executeBindings then only clears the
 * dirty flag, because no value is bound to any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of scenes_activity_envelope_test (host of the red-packet speed test), as the data binding compiler makes it. */
public class EnvelopeActivityBinding extends ViewDataBinding {
  public static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    // Slot 1 of the mapped array, since slot 0 is the layout root; that is why mapBindings is
    // asked for 2 slots.
    viewIdMap.put(cn.kfandroidqf.kztctssquare.R.id.envelope_container, 1);
  }

  public final FrameLayout rootLayout;
  public final FrameLayout container;

  /**
   * Starts at -1 (all bits set), so the binding reads as pending until the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public EnvelopeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // The layout's views are mapped once and handed out by index.
  private EnvelopeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (FrameLayout) bindings[1];
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
