/*
 * Binds the camera recommend layout to its views without any variables. A static id-to-slot table
 * lets ViewDataBinding.mapBindings collect the views into an array, and the private constructor
 * hands them to the base class in its parameter order. The constructor then tags the root with
 * this binding and schedules a first pass. The dirty flag is the only state: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports whether it is non-zero, each under
 * the binding's own lock.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.resources.ViewIds;

public class CameraRecommendBinding extends CameraRecommendBaseBinding {
  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the root,
   * so these slots run from 1 to 9.
   */
  public static final SparseIntArray viewIdIndexes;
  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(ViewIds.camera_recommend_head_bg, 1);
    viewIdIndexes.put(ViewIds.camera_recommend_close, 2);
    viewIdIndexes.put(ViewIds.camera_recommend_text1_1, 3);
    viewIdIndexes.put(ViewIds.camera_recommend_text1_2, 4);
    viewIdIndexes.put(ViewIds.camera_recommend_text1_3, 5);
    viewIdIndexes.put(ViewIds.camera_recommend_text2, 6);
    viewIdIndexes.put(ViewIds.camera_recommend_text3, 7);
    viewIdIndexes.put(ViewIds.camera_recommend_ad_count, 8);
    viewIdIndexes.put(ViewIds.fenriZaList, 9);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public CameraRecommendBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10 /*numBindings*/, null, viewIdIndexes));
    }

  // bindings holds the views found in the layout, indexed as in viewIdIndexes
  private CameraRecommendBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 8 (ad count image) comes
    // first, then close (2), head background (1), the five texts (3 to 7) and the list (9).
    super(_bindingComponent, _root, 0, (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[9]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
    }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
    }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    };
    }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    };
    requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

  

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
