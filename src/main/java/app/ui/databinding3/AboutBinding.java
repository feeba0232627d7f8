/*
 * Binds an AboutItem to a title view and a content view. setData stores the item and sets a dirty
 * bit, and the framework's later executeBindings pass copies the item's title and content into the
 * views. That pass also hands CoroutineHelper.applyFlag a flag derived from the item type. One
 * dirty-flag word, guarded by synchronizing on the binding, is shared by the setters and the
 * binding pass.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CoroutineHelper;
import app.lifecycle.ResourceIds;
import com.vellafen.openlib.ui.about.AboutFragment.AboutItem;

public class AboutBinding extends AboutFragmentBinding {
  /**
   * Resource ids mapped to slots 3 to 5 of the array mapBindings fills; slots 0 to 2 hold the root
   * and the two text views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.list, 3);
    sViewsWithIds.put(ResourceIds.divider1, 4);
    sViewsWithIds.put(ResourceIds.customer, 5);
  }

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation; the start value of -1 sets every bit
   * until the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (View) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing these tags and setting the dataBinding tag on the root lets
    // DataBindingUtil.getBinding find this object from its root view.
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.contentView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setData(AboutItem data) {
    this.data = data;
    synchronized (this) {
      // The bit is set under the lock so it is not lost if executeBindings is copying and clearing
      // the flags at the same time.
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and reset under the lock, so a setData arriving during this pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AboutItem item = this.data;
    CharSequence title = null;
    CharSequence content = null;
    boolean isPrivacyType = false;
    // Mask 0x3 covers both a new item and invalidateAll. With a null item, title and content stay
    // null and the type stays 0, so both views are cleared and the flag is false.
    if ((dirtyFlags & 0x3L) != 0) {
      int itemType = 0;
      if (item != null) {
        title = item.title;
        itemType = item.getType();
        content = item.content;
      }
      // Example: an item whose getType() returns 1 passes true to applyFlag; any other type, 0
      // included, passes false.
      if (itemType == 1) {
        isPrivacyType = true;
      } else {
        isPrivacyType = false;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
      CoroutineHelper.applyFlag(this.titleView, isPrivacyType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x2 alone already refreshes every view under mask 0x3.
      this.dirtyFlags = 0x2;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the data id is handled; any other id returns false, and a value of another type fails
    // the cast with ClassCastException.
    if (cn.kfandroidqf.kztctssquare.BR.data == variableId) {
      setData((AboutItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
