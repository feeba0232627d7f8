/*
 * Binds one AboutFragment.AboutItem into a layout with an image, a title text, a content text and
 * a barrier, tracking pending work as dirty bits. setItem and invalidateAll each set a bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock, reads the item
 * once, and pushes its texts and the image and title visibility to the views. The views are
 * located once, in the constructor, from the slots that mapBindings fills.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.ResourceIds;

import com.vellafen.openlib.ui.about.AboutFragment;

import app.common.util.CoroutineHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AboutContentBinding extends AboutHeaderBinding {

  /**
   * Maps the barrier's view id to slot 4; the other slots are filled from the views' binding tags.
   */
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(ResourceIds.content_end, 4);

  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means a new item was set and bit 0x2 means a full invalidation. Starting at -1 (all
   * bits set) keeps hasPendingBindings true until the constructor's invalidateAll replaces it with
   * 0x2.
   */
  public long mDirtyFlags = -1;

  public AboutContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
  }

  private AboutContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: content text at 1, image at 2, title text at 3, barrier at 4. They are passed in
    // the superclass's parameter order, not slot order.
    super(bindingComponent, root, 0, (ImageView) bindings[2],
        (Barrier) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[1]);
    // Each view's binding tag is cleared once the view is held in a field.
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pushes the initial null item to the
    // views.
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
  public void setItem(@Nullable AboutFragment.AboutItem item) {
    // Only sets bit 0x1 and requests a rebind, so the views change on the next executeBindings
    // pass rather than here.
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshots and clears the bits under the lock, so a setItem arriving during this pass sets
      // fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemType = 0;
    boolean itemTypeTitle = false;
    boolean itemTypeIcon = false;
    java.lang.CharSequence itemContent = null;
    java.lang.String itemTitle = null;
    // Reads the field once, so the whole pass works on one item.
    AboutFragment.AboutItem item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the type stays 0 and both texts stay null. Both texts are then cleared,
        // and setVisible gets false for both the image and the title.
        if (item != null) {
          // read item.content
          itemContent = item.content;
          // read item.type
          itemType = item.getType();
          // read item.title
          itemTitle = item.title;
        }


        // Type 1 gives the title true and the image false; type 2 is the reverse; any other type,
        // for example 3, gives false to both.
        if ((dirtyFlags & 0x3L) != 0) {
          // read (item.type) == (1)
          itemTypeTitle = (itemType) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
          // read (item.type) == (2)
          itemTypeIcon = (itemType) == (2);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs when either bit is set, whether from setItem (0x1) or invalidateAll (0x2).
      CoroutineHelper.setVisible(this.imageView, itemTypeIcon);
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      CoroutineHelper.setVisible(this.titleText, itemTypeTitle);
      TextViewBindingAdapter.setText(this.contentText, itemContent);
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
    // Only the item variable id is accepted; any other id returns false to report that it was not
    // handled.
    if (cn.kfandroidqf.kztctssquare.BR.item == variableId) {
      setItem((AboutFragment.AboutItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
