/*
 * Binds the red layout's root, image and text without any variables. mapBindings fills three slots
 * from the id table, and the constructor passes them to the base class, tags the root with this
 * binding and schedules a first pass. dirtyFlags tracks only whether a rebind is still pending.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.resources.ViewIds;

public class FenriZaRedBinding extends FenriZaRedBaseBinding {
  public static final SparseIntArray viewIdIndexes;
  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(ViewIds.magic_camera_red_img, 1);
    viewIdIndexes.put(ViewIds.magic_camera_red_text, 2);
  }

  public long dirtyFlags = -1L;

  public FenriZaRedBinding(DataBindingComponent _bindingComponent, View _root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the image and 2 the text, matching
    // viewIdIndexes.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3 /*numBindings*/, null, viewIdIndexes));
    }

  // bindings holds the views found in the layout, indexed as in viewIdIndexes
  private FenriZaRedBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);

    // Clears the layout tag that mapBindings used to find the root; the binding itself is then
    // stored on _root under the data binding key.
    rootLayout.setTag(null);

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
