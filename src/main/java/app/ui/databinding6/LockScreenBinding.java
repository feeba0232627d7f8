/*
 * Binds a layout with a battery progress bar, two text clocks, a settings image and a shimmer text
 * view to ShimmerClockBinding. Eight view ids fill slots 1 to 8 of a nine-slot array, and slot 0
 * holds the root LinearLayout, which is kept in rootLayout. The constructor casts each slot to the
 * type the superclass expects. No variables are bound, so the only state change is the dirty flag
 * moving from pending to clear.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.romainpiel.shimmer.ShimmerTextView;

import app.di.providers.ViewIds;

public class LockScreenBinding extends ShimmerClockBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.setting, 1);
    sViewsWithIds.put(ViewIds.pb_battery, 2);
    sViewsWithIds.put(ViewIds.tv_battery_percent, 3);
    sViewsWithIds.put(ViewIds.ll_time, 4);
    sViewsWithIds.put(ViewIds.timeView, 5);
    sViewsWithIds.put(ViewIds.dataView, 6);
    sViewsWithIds.put(ViewIds.container, 7);
    sViewsWithIds.put(ViewIds.slide_unlock, 8);
  }

  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;

  public LockScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private LockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order differs from slot order: container (slot 7) comes first, then dataView (6),
    // ll_time (4), pb_battery (2), setting (1), slide_unlock (8), timeView (5) and
    // tv_battery_percent (3). timeView and dataView are both TextClock, so swapping them here
    // would not make the cast fail.
    super(bindingComponent, root, 0, (FrameLayout) bindings[7], (TextClock) bindings[6],
        (LinearLayout) bindings[4], (ProgressBar) bindings[2], (ImageView) bindings[1],
        (ShimmerTextView) bindings[8], (TextClock) bindings[5], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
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
      // Clears the pending flag. No view is updated, because the binding contains no expressions.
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
    return variableSet;
  }
}
