/*
 * Binds the loading-result screen. mapBindings fills a 12-slot array using viewIdIndex, and the
 * private constructor casts eleven slots into LoadingResultBindingBase in that constructor's
 * parameter order, while slot 0 becomes rootLayout. With no variables and no observed fields, each
 * rebind pass only moves dirtyFlags from pending to zero.
 */
package app.photo.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widgets.RotateLoading;

import app.res.strings.AppResourceIds;

public class LoadingResultBinding extends LoadingResultBindingBase {

  public static final SparseIntArray viewIdIndex;

  static {
    // Slots follow these ids, not the order of the super constructor's parameters; for example
    // slot 11 is passed first, and slot 1, the toolbar, is passed next to last.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(AppResourceIds.loadingResultToolbar, 1);
    viewIdIndex.put(AppResourceIds.loadingResultBackIv, 2);
    viewIdIndex.put(AppResourceIds.loadingResultTitle, 3);
    viewIdIndex.put(AppResourceIds.loadingResultFirstScanIv, 4);
    viewIdIndex.put(AppResourceIds.loadingResultTwoScanIv, 5);
    viewIdIndex.put(AppResourceIds.loadingResultScanFaceIv, 6);
    viewIdIndex.put(AppResourceIds.loadingResultScanFaceIcon, 7);
    viewIdIndex.put(AppResourceIds.loadingResultScanProgressTv, 8);
    viewIdIndex.put(AppResourceIds.loadingResultScanProgress, 9);
    viewIdIndex.put(AppResourceIds.loadingResultScanProgressStateTv, 10);
    viewIdIndex.put(AppResourceIds.loadingResultAd, 11);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public LoadingResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndex));
  }

  private LoadingResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout at that id; a mismatch throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0, (FrameLayout) bindings[11], (AppCompatImageButton) bindings[2],
        (RotateLoading) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6],
        (ProgressBar) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], (RotateLoading) bindings[5]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves dirtyFlags at 1 and asks ViewDataBinding to schedule executeBindings.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, every id falls to default and returns false, so no field
    // change triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and value without storing anything.
    boolean variableSet = true;
    return variableSet;
  }
}
