/*
 * Binds one row layout by mapping its six views once through a static id-to-slot table, keeping
 * them in final fields, and tagging the root so the binding can be found from it. It has no
 * variables, so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of scenes_item_host_delay (one app of the red-packet test result list), as the data binding compiler makes it. */
public class AdItem extends ViewDataBinding {
  /**
   * Slot numbers start at 1 because slot 0 holds the root layout, as the constructor reads it.
   */
  public static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(cn.kfandroidqf.kztctssquare.R.id.iv_host_icon, 1);
    viewIdMap.put(cn.kfandroidqf.kztctssquare.R.id.tv_host_name, 2);
    viewIdMap.put(cn.kfandroidqf.kztctssquare.R.id.tv_host_delay, 3);
    viewIdMap.put(cn.kfandroidqf.kztctssquare.R.id.tv_host_state, 4);
    viewIdMap.put(cn.kfandroidqf.kztctssquare.R.id.pb_host, 5);
  }

  public final LinearLayout rootLayout;
  public final ImageView iconView;
  /**
   * Field names differ from the ids: actionView is tv_host_name, titleView is tv_host_delay and
   * subtitleView is tv_host_state.
   */
  public final TextView actionView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ProgressBar progressBar;

  /**
   * A non-zero value means a rebind is pending: it is -1 at creation, 1 after invalidateAll and 0
   * after executeBindings.
   */
  public long dirtyFlags = -1;

  public AdItem(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 6 is the slot count: the root plus the five mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  // The layout's views are mapped once and handed out by index.
  private AdItem(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.iconView = (ImageView) bindings[1];
    this.actionView = (TextView) bindings[2];
    this.titleView = (TextView) bindings[3];
    this.subtitleView = (TextView) bindings[4];
    this.progressBar = (ProgressBar) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that data binding used to find the root.
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this object.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which resets the flag to 0.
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
