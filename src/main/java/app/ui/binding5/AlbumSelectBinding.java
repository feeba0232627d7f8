/*
 * Binds the album selection layout. Seven id'd views plus the root ConstraintLayout are pulled out
 * of the view tree; the seven go to PageBinding and the root is kept here as rootContainer. There
 * are no variables or observed fields, so invalidation only sets a flag that executeBindings
 * clears.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ui.IdRes;

public class AlbumSelectBinding extends PageBinding {

  /**
   * Slot numbers 1 to 7 index into the array that mapBindings fills. Slot 0 is the root, which
   * gives the array size of 8 used below.
   */
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  // views
  @NonNull
  public final ConstraintLayout rootContainer;

  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(IdRes.tip, 1);
    VIEWS_WITH_IDS.put(IdRes.count_layout, 2);
    VIEWS_WITH_IDS.put(IdRes.count, 3);
    VIEWS_WITH_IDS.put(IdRes.checkbox_all, 4);
    VIEWS_WITH_IDS.put(IdRes.recycle_list, 5);
    VIEWS_WITH_IDS.put(IdRes.empty_view, 6);
    VIEWS_WITH_IDS.put(IdRes.empty_tip, 7);
  }

  public AlbumSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
  }

  private AlbumSelectBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass parameter order: for example checkbox_all (slot 4) comes
    // first and tip (slot 1) comes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
    );
    this.rootContainer = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has used it to place the root in slot 0. The
    // binding itself goes under the separate dataBinding key on the next line.
    this.rootContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There are no binding expressions, so running the bindings is just marking everything clean.
    synchronized (this) {
      this.dirtyFlags = 0;
    }

  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending in hasPendingBindings; 0x1 is the only bit this binding sets.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
