/*
 * Binds a ConfirmOption view model into an image and two texts. setViewModel and invalidateAll set
 * dirty bits and request a rebind; executeBindings later reads the model's code, message and title
 * and writes them to the views. The views come from slots that mapBindings fills in the
 * constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.about.text.ConfirmOption;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AboutItemBinding extends ItemHeaderBindingBase {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; the value is -1 until the
   * constructor runs invalidateAll.
   */
  public long mDirtyFlags = -1;

  public AboutItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots and no id map: the root at 0, then the image, title and content at 1 to 3, all
    // found by binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private AboutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ConfirmOption viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Only marks the model as changed; the views update on the next executeBindings pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshots and clears the bits under the lock, so changes made during the pass trigger
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelCode = 0;
    java.lang.String viewModelContent = null;
    java.lang.String viewModelTitle = null;
    ConfirmOption viewModel = this.mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the code stays 0 and both texts stay null, so the image gets resource
        // id 0 and both texts are cleared.
        if (viewModel != null) {
          // read viewModel.code
          viewModelCode = viewModel.getCode();
          // read viewModel.content
          viewModelContent = viewModel.getMessage();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The model's code is used directly as the image resource id.
      this.imageView.setImageResource(viewModelCode);
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
      TextViewBindingAdapter.setText(this.contentText, viewModelContent);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable id is handled; any other id returns false.
    if (cn.kfandroidqf.kztctssquare.BR.viewModel == variableId) {
      setViewModel((ConfirmOption) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
