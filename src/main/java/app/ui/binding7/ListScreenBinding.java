/*
 * Binds the console list screen to a ConsoleViewModel in both directions. The view model's loading
 * LiveData sets the check box, and toggling the box writes the new value back through
 * checkedListener. executeBindings picks what to refresh from dirty bits set by setViewModel, the
 * LiveData observer and invalidateAll. The primary button gets a listener built on this binding as
 * a ClickListener.Host. The secondary button gets a reused OpenFragmentClickListener that opens a
 * ConsoleListFragment. Loading and the secondary button stay unwired until a view model is set.
 */
package app.ui.binding7;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CoroutineHelper;
import app.util.codec.TextDecoder;
import app.ui.tools.console.AdSession2;
import app.ui.click.ClickListener;
import app.console.ConsoleListFragment;
import app.console.ConsoleViewModel;
import app.console.IntToUnit;

public class ListScreenBinding extends BaseListScreenBinding implements ClickListener.Host {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * Created on the first bind that has a view model and reused after that; later binds only
     * replace its viewModel field.
     */
    public OpenFragmentClickListener clickHandler;
    // Writes the check box state back into the view model's live data
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            final CheckBox binder = ListScreenBinding.this.checkBox;
            final boolean value = binder.isChecked();
            final ConsoleViewModel viewModel = ListScreenBinding.this.viewModel;
            // With no view model or no LiveData, the user's toggle is not stored anywhere,
            // although the box keeps its visible state.
            boolean nonNull = (viewModel != null) ? true : false;
            if (nonNull) {
                final MutableLiveData<Boolean> data = viewModel.getLoading();
                nonNull = (data != null) ? true : false;
                if (nonNull) {
                    data.setValue(value);
                }
            }
        }
    };
    public long dirtyFlags = -1L;

    public ListScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Requests eight slots. viewIds fills slots 4 to 7, and the check box and the two buttons
        // fill slots 1 to 3 from binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ListScreenBinding.viewIds));
    }

    private ListScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The third argument, 1, reserves one observed field, which holds the loading LiveData
        // under local id 0.
        super(bindingComponent, view, 1, (CheckBox) bindings[1], (RecyclerView) bindings[5], (Button) bindings[2], (Flow) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[4], (Button) bindings[3]);
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once here and attached to primaryButton on each full rebind. The id 1 is handed to
        // ClickListener together with this binding as host.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        ListScreenBinding.viewIds.put(AdSession2.title, 4);
        ListScreenBinding.viewIds.put(AdSession2.list, 5);
        ListScreenBinding.viewIds.put(AdSession2.tables, 6);
        ListScreenBinding.viewIds.put(AdSession2.table_flows, 7);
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
    public void setViewModel(final ConsoleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read loading, re-register its observer and re-point
            // the secondary button's listener.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    private boolean onFieldChange(final int fieldId, final MutableLiveData data) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the library to schedule a
        // rebind. Any other id is reported as unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Flag 0x1: loading changed, 0x2: view model set, 0x4: full rebind
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ConsoleViewModel viewModel = this.viewModel;
        boolean safeUnbox = false;
        // Any of the three bits re-reads loading, so a new view model, a LiveData change or a full
        // rebind each refresh the check box.
        final long loadingDirty = dirtyFlags & 0x7L;
        OpenFragmentClickListener listener;
        if (loadingDirty != 0L) {
            LiveData loading;
            if (viewModel != null) {
                loading = viewModel.getLoading();
            } else {
                loading = null;
            }
            // Registering under local id 0 routes the LiveData's changes to onFieldChange. Passing
            // null when there is no view model drops any earlier registration.
            this.updateLiveDataRegistration(0, loading);
            // safeUnbox turns a null LiveData or a null value into false, so the box shows
            // unchecked when no loading value exists.
            safeUnbox = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            // The click listener is refreshed only when the view model was set or everything is
            // rebound. A change that touches only loading leaves the secondary button alone.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                listener = this.clickHandler;
                if (listener == null) {
                    listener = new OpenFragmentClickListener();
                    this.clickHandler = listener;
                }
                listener.viewModel = viewModel;
            } else {
                listener = null;
            }
        } else {
            listener = null;
        }
        if (loadingDirty != 0L) {
            final CompoundButton checkBox = this.checkBox;
            final boolean checked = checkBox.isChecked();
            // Skips setChecked when the box already shows the value, so a value that came from the
            // box itself is not pushed back into it.
            if (checked != safeUnbox) {
                checkBox.setChecked(safeUnbox);
            }
        }
        // These listeners are wired only on a full rebind, because neither the inverse listener
        // nor clickListener depends on the view model.
        if ((dirtyFlags & 0x4L) != 0L) {
            final CompoundButton checkBox2 = this.checkBox;
            final androidx.databinding.InverseBindingListener checkedListener = this.checkedListener;
            if (checkedListener == null) {
                checkBox2.setOnCheckedChangeListener(null);
            }
            else {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox2, null, checkedListener);
            }
            this.primaryButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // For example, setViewModel(null) sets 0x2 while listener stays null, so this call
            // removes the button's earlier click handler.
            this.secondaryButton.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return this.onFieldChange(fieldId, (MutableLiveData) object);
        }
        return false;
    }

    public static class OpenFragmentClickListener implements View.OnClickListener {
        public ConsoleViewModel viewModel;

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            // If the context does not lead to a FragmentActivity, the click does nothing.
            FragmentActivity activity = CoroutineHelper.getActivity(context);
            if (activity != null) {
                ConsoleListFragment.Companion companion = ConsoleListFragment.Companion;
                Bundle args = new Bundle();
                ConsoleListFragment fragment = new ConsoleListFragment();
                fragment.setArguments(args);
                androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
                // The fragment is shown under a tag from TextDecoder, its results go to
                // IntToUnit.INSTANCE, and the returned subscription is not kept.
                fragment.showForResult(manager, TextDecoder.decryptString(new byte[]{}, 185)).subscribe(IntToUnit.INSTANCE::invoke);
            }

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (cn.kfandroidqf.kztctssquare.BR.viewModel == variableId) {
            setViewModel((ConsoleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
