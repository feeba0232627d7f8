/*
 * Concrete binding created by DialogButtonsBinding.inflate. It finds the title, text, barrier and
 * both buttons by id and passes them to the superclass. It has no variables, so a bind pass only
 * clears the dirty bits.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.ResourceIds;

public class PrivacyDialogBinding extends DialogButtonsBinding {

  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    // Slots: title 1, text2 2, content_bottom 3, agree 4, disagree 5; the root is slot 0.
    VIEW_ID_MAP.put(ResourceIds.title, 1);

    VIEW_ID_MAP.put(ResourceIds.text2, 2);

    VIEW_ID_MAP.put(ResourceIds.content_bottom, 3);

    VIEW_ID_MAP.put(ResourceIds.agree, 4);

    VIEW_ID_MAP.put(ResourceIds.disagree, 5);

  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stays -1 until the constructor's invalidateAll sets 0x2; executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1;

  public PrivacyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
  }

  private PrivacyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In this order, messageView becomes the text2 view (slot 2), and the title view (slot 1) goes
    // to the superclass's content argument.
    super(bindingComponent, root, 0, (Button) bindings[4],
        (Barrier) bindings[3],
        (Button) bindings[5],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
        mDirtyFlags = 0x2L;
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
