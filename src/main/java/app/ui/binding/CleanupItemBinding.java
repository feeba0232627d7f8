/*
 * Binds one cleanup list item and shows a checked or unchecked icon chosen from the SyncToggle
 * view model's enabled flag. The constructor maps the item layout's views into an array and hands
 * them to the base binding. setViewModel and invalidateAll record pending work as bits in
 * dirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and updates the image only when one of them is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.ui.DrawableIds;
import app.ui.ViewIds;
import app.cache.request.SyncToggle;

public class CleanupItemBinding extends TextScaleItemBinding {
  /**
   * Maps layout view ids to their slots in the array mapBindings returns; slot 0 is the root and
   * slot 1 is not listed here.
   */
  public static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(ViewIds.item_avatar_iv, 2);
    viewIdMap.put(ViewIds.item_name_tv, 3);
    viewIdMap.put(ViewIds.item_desc_tv, 4);
    viewIdMap.put(ViewIds.item_size_tv, 5);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  public CleanupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0, one view at 1 and the four mapped views at 2 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  // The layout's views are mapped once and handed out by index.
  private CleanupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextScaleTextView) bindings[3], (TextScaleTextView) bindings[5]);
    this.endImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, while bit 0x1 marks a new view model.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the starting value, means executeBindings still has work to do.
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void setViewModel(SyncToggle item) {
    this.viewModel = item;
    synchronized(this) {
      // Only the view-model bit is flagged; the rebind still redraws the icon because 0x1 falls
      // inside the 0x3 mask.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (field count 0), so changes reported here never trigger a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change made while binding sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SyncToggle item = this.viewModel;
    Drawable checkDrawable = null;
    boolean enabledItem = false;

    // Example: after only setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the icon is
    // recomputed; with no pending bits the image is left untouched.
    if ((dirtyFlags & 0x3L) != 0) { // dirty & (0x1L /* viewModel */ | 0x2L)
        // A null view model leaves enabledItem false, so the unchecked icon is shown.
        if (item != null) {
            enabledItem = item.enabled;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (enabledItem) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Checked or unchecked icon, depending on the item's state.
        checkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(endImage.getContext(), enabledItem ? DrawableIds.cleanup_icon_check_sel : DrawableIds.cleanup_icon_check_nor);
    }
    if ((dirtyFlags & 0x3L) != 0) { // dirty & (0x1L /* viewModel */ | 0x2L)
        this.endImage.setImageDrawable(checkDrawable);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the view-model variable id is accepted; any other id returns false so the caller knows
    // it was not set here.
    if (cn.kfandroidqf.kztctssquare.BR.viewModel == variableId) {
      setViewModel((SyncToggle) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
