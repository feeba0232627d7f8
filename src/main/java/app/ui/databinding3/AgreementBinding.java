/*
 * Binds a LinkifyViewModel to a dialog's title and message through two LiveData sources: the
 * policy text feeds the title and the agreement text feeds the message. setData and the LiveData
 * change callbacks each set a bit in one shared dirty-flag word under the binding's lock.
 * executeBindings later reads and clears that word, re-registers the observed LiveData and
 * refreshes only the views whose bits are set.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.ResourceIds;
import app.about.text.LinkifyViewModel;

public class AgreementBinding extends DialogListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.text3, 3);
    sViewsWithIds.put(ResourceIds.content_bottom, 4);
    sViewsWithIds.put(ResourceIds.permissions, 5);
    sViewsWithIds.put(ResourceIds.agree, 6);
    sViewsWithIds.put(ResourceIds.disagree, 7);
  }

  /**
   * Bits: 0x1 means the agreement text changed, 0x2 the policy text, 0x4 a new view model and 0x8
   * a full invalidation; -1 marks everything until invalidateAll sets 0x8.
   */
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public AgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private AgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 2 reserves local field ids 0 and 1 for the two LiveData registrations made in
    // executeBindings.
    super(bindingComponent, root, 2, (Button) bindings[6],
        (Barrier) bindings[4], (Button) bindings[7], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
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
  public void setData(LinkifyViewModel data) {
    this.data = data;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int localFieldId, Object object,int fieldId) {
    // Called when an observed LiveData emits; returning true asks for a rebind. Only field id 0
    // sets a bit, and any other field or local id returns false.
    switch (localFieldId) {
      case 0:
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1;
          }
          return true;
        }
        return false;
      case 1:
        liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x2;
          }
          return true;
        }
        return false;
      default:
        return false;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LinkifyViewModel viewModel = this.data;
    CharSequence messageContent = null;
    CharSequence titleContent = null;
    // Mask 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. Example: the agreement LiveData emits and
    // onFieldChange sets 0x1; here 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the message
    // is re-read and set.
    if ((dirtyFlags & 0xfL) != 0) {
      LiveData<CharSequence> policyText;
      if ((dirtyFlags & 0xdL) != 0) {
        policyText = viewModel != null ? viewModel.getAgreementText() : null;
        // Local id 0 routes later emissions to case 0 of onFieldChange; passing null when there is
        // no view model drops any earlier registration.
        updateLiveDataRegistration(0, policyText);

        // A missing LiveData, or one with no value yet, leaves the text null and so clears the
        // view.
        if (policyText != null) {
          messageContent = policyText.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        policyText = viewModel != null ? viewModel.getPolicyText() : null;
        // Local id 1 pairs with case 1 and bit 0x2.
        updateLiveDataRegistration(1, policyText);

        if (policyText != null) {
          titleContent = policyText.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleContent);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageContent);
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // Both masks include 0x8, so the next pass re-reads both sources and sets both views.
      this.dirtyFlags = 0x8;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the data id is handled; other ids return false so the caller knows the variable was not
    // set.
    if (cn.kfandroidqf.kztctssquare.BR.data == variableId) {
      setData((LinkifyViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
