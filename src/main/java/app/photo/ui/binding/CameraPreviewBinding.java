/*
 * Binds the camera preview layout's views. The public constructor has ViewDataBinding.mapBindings
 * fill a 13-slot array, placing views by resource id through viewIdIndex. The private constructor
 * casts twelve of those slots into the AdSession2 constructor and keeps slot 0 as rootLayout.
 * Rebinding touches no views: dirtyFlags only tracks whether a pass is pending, invalidateAll sets
 * it and executeBindings clears it.
 */
package app.photo.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

import app.res.strings.AppResourceIds;

public class CameraPreviewBinding extends AdSession2 {

  /**
   * Slot 0 is left for the root view, so the ids map to slots 1 through 12 and the array size
   * passed to mapBindings is 13.
   */
  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(AppResourceIds.layout_camera_preview, 1);
    viewIdIndex.put(AppResourceIds.rl_title_bar, 2);
    viewIdIndex.put(AppResourceIds.btn_back, 3);
    viewIdIndex.put(AppResourceIds.title, 4);
    viewIdIndex.put(AppResourceIds.splash_light, 5);
    viewIdIndex.put(AppResourceIds.camera_switch_button, 6);
    viewIdIndex.put(AppResourceIds.face_iv, 7);
    viewIdIndex.put(AppResourceIds.rl_beauty_tools, 8);
    viewIdIndex.put(AppResourceIds.beauty_seek, 9);
    viewIdIndex.put(AppResourceIds.gallery_button, 10);
    viewIdIndex.put(AppResourceIds.camera_capture_button, 11);
    viewIdIndex.put(AppResourceIds.face_beauty_button, 12);
  }

  public final ConstraintLayout rootLayout;

  /**
   * All bits are set at first, so hasPendingBindings is true until the first executeBindings; the
   * invalidateAll call at the end of construction narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public CameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndex));
  }

  private CameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SeekBar) bindings[9], (AppCompatImageButton) bindings[3],
        (ImageButton) bindings[11], (ImageButton) bindings[6], (ImageButton) bindings[12],
        (ImageView) bindings[7], (ImageButton) bindings[10], (CameraMeasureFrameLayout) bindings[1],
        (RelativeLayout) bindings[8], (RelativeLayout) bindings[2], (ImageButton) bindings[5],
        (TextView) bindings[4]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Registers this binding on the root under the dataBinding tag key, so the root view can later
    // be traced back to this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Stores nothing and reports success for any variable id and value.
    boolean variableSet = true;
    return variableSet;
  }
}
