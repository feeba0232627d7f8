/*
 * Binds the image preview layout and routes its back and more buttons to ActionClickListener
 * instances built with this binding and action ids 1 and 2. mapBindings fills six slots: slots 3
 * to 5 come from viewIdIndex, slots 1 and 2 are not in viewIdIndex and are filled from the views'
 * binding tags, and slot 0 is the root. dirtyFlags holds two bits, 1 for a new pageInfo and 2 for
 * a full invalidation, and executeBindings attaches the listeners only when bit 2 is set.
 */
package app.photo.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.res.strings.AppResourceIds;
import app.photo.ui.listener.ActionClickListener;
import app.photo2.PictureActivity;

public class ImagePreviewBinding extends PhotoBinding implements ActionClickListener.ActionHost {

  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(AppResourceIds.title, 3);
    viewIdIndex.put(AppResourceIds.image_show, 4);
    viewIdIndex.put(AppResourceIds.bg2, 5);
  }

  public final ConstraintLayout rootLayout;

  public final View.OnClickListener firstClickListener;
  public final View.OnClickListener secondClickListener;
  public long dirtyFlags = -1;

  public ImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
  }

  private ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[5], (AppCompatImageButton) bindings[1],
        (ImageButton) bindings[2], (PhotoView) bindings[4], (TextView) bindings[3]);
    // The two buttons were located through their binding tags, so those tags are cleared once the
    // array is built.
    super.backButton.setTag(null);
    super.moreButton.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Both listeners are created once here and reused on every pass that attaches them.
    firstClickListener = new ActionClickListener(this,1);
    secondClickListener = new ActionClickListener(this,2);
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
      // Bit 2 marks a full invalidation, the only state in which executeBindings attaches the
      // listeners.
      dirtyFlags = 2;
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
  public void setPageInfo(@Nullable PictureActivity.ClickHandler pageInfo) {
    super.pageInfo = pageInfo;
    synchronized (this) {
      // Bit 1 records the new pageInfo without asking for the listeners to be attached again.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after construction the flags are 2. A setPageInfo before the pass makes them 3, and
    // 3 & 2 is nonzero, so both listeners are set. A later setPageInfo alone leaves 1, and 1 & 2
    // is zero, so no view is touched.
    if ((dirtyFlags & 2L) != 0L) {
      super.backButton.setOnClickListener(firstClickListener);
      super.moreButton.setOnClickListener(secondClickListener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (cn.kfandroidqf.kztctssquare.BR.pageInfo == variableId) {
      setPageInfo((PictureActivity.ClickHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
