/*
 * Binds the clipboard-cleaning layout. Six view ids map to slots 1 to 6, and mapBindings fills a
 * seven-slot array with the root ConstraintLayout in slot 0. The constructor casts each slot into
 * a ClipboardBaseBinding parameter, and that base keeps only the root. No variables are bound, so
 * the binding's whole state is one dirty flag.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.di.providers.ViewIds;

public class ClipboardCleanBinding extends ClipboardBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.Title, 1);
    sViewsWithIds.put(ViewIds.titleHint, 2);
    sViewsWithIds.put(ViewIds.imageView3, 3);
    sViewsWithIds.put(ViewIds.linearLayoutCompat, 4);
    sViewsWithIds.put(ViewIds.clipText, 5);
    sViewsWithIds.put(ViewIds.clean_clip_btn, 6);
  }

  public long dirtyFlags = -1L;

  public ClipboardCleanBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ClipboardCleanBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot goes to a differently named parameter: Title in slot 1 goes to imageLeft, clipText
    // in slot 5 goes to title, and clean_clip_btn in slot 6 goes to cleanBtn. If a slot holds a
    // view of another type, this line throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[6],
        (TextView) bindings[5], (ImageView) bindings[3], (LinearLayoutCompat) bindings[4],
        (ConstraintLayout) bindings[0], (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Reports every variable as set without storing it.
    return variableSet;
  }
}
