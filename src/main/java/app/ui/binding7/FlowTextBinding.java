/*
 * Binds one console text item. setItem stores a ConsoleItem, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then writes the item's label into titleView and its state into
 * bodyView. The label is built on the first bind and stored back on the item, so later binds of
 * the same item reuse it.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.codec.TextDecoder;
import app.ui.tools.console.AdSession2;
import app.console.AbsConsoleFragment;

public class FlowTextBinding extends BaseFlowTextBinding {
    /**
     * Only the flow view is found by id. The root and the two text views fill slots 0 to 2 from
     * the layout's binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FlowTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, FlowTextBinding.viewIds));
    }

    private FlowTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (Flow) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        FlowTextBinding.viewIds.put(AdSession2.content_flow, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setItem(final AbsConsoleFragment.ConsoleItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setItem that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AbsConsoleFragment.ConsoleItem item = this.item;
        CharSequence text = null;
        // Bit 0x1 comes from setItem and bit 0x2 from invalidateAll; either one rewrites both text
        // views.
        final long itemDirty = dirtyFlags & 0x3L;
        String label;
        if (itemDirty != 0L && item != null) {
            text = item.state;
            final String current = item.label;
            // The label is built once from the position and title, then cached on the item
            if (current == null || current.length() == 0) {
                // Position is zero based, hence the + 1. For example, position 2 with title "Net"
                // gives "3", then the text from TextDecoder, then "Net:".
                item.label = new StringBuilder().append(item.position + 1)
                        .append(TextDecoder.decryptString(new byte[]{}, 247)).append(item.title).append(':').toString();
            }
            label = item.label;
        } else {
            label = null;
        }
        // A dirty pass with a null item reaches this point with label and text both null, which
        // clears both views.
        if (itemDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, reporting that this binding did not take the
        // variable.
        if (cn.kfandroidqf.kztctssquare.BR.item == variableId) {
            setItem((AbsConsoleFragment.ConsoleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
