package app.lottery.binding;

import app.util.codec.TextDecoder;
import app.lottery.ui.action.viewmodel.LotteryViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds a layout of seven slots: 0 the root, 1 the scroll view, 2 the included layout's binding, 3
 * to 6 plain views found by ID. The indexes in the static block, in mapBindings and in the
 * constructor casts must agree.
 */
public class LotteryFragmentBinding2 extends UserCenterBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        // The size 7 matches the slot count passed to mapBindings. Slot 1 holds one include, named
        // by the string tag, whose binding lands in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1,
                new String[]{app.util.codec.StringDecoder.decryptString(new byte[]{85, 122, 74, 102,
                        79, 109, 85, 74, 90, 104, 74, 109, 65, 51, 69, 73, 86, 122, 116, 97, 73, 48, 119, 53, 84, 82, 74, 43,
                        69, 87, 85, 82, 100, 65, 90, 47, 10}, 52)},
                new int[]{2},
                new int[]{app.lottery.game.main.LayoutResources.game_lottery_layout_lottery});
        // Views with no binding expressions are found by ID, and each one maps to the slot its
        // cast reads below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.lottery.game.main.IdResources.lottery_status_bar, 3);
        viewIdMap.put(app.lottery.game.main.IdResources.lottery_toolbar, 4);
        viewIdMap.put(app.lottery.game.main.IdResources.toolbarWallet, 5);
        viewIdMap.put(app.lottery.game.main.IdResources.lottery_anim_iv, 6);
    }

    public LotteryFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private LotteryFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 leaves room for field 0, the included binding, which
        // onFieldChange handles.
        super(bindingComponent, view, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (LotteryBaseBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView) bindings[5]
        );
        // All bits are set, so the binding counts as pending until invalidateAll below replaces the
        // value.
        this.mDirtyFlags = -1L;
        // the included layout's binding reports to this one
        if (this.lotteryContent != null) {
            setContainedBinding(this.lotteryContent);
        }
        // Clears the tags mapBindings used to find these views.
        this.mainContent.setTag(null);
        this.scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // true while this binding or the included one still has pending changes
    @Override
    public boolean hasPendingBindings() {
        // Writers change mDirtyFlags under the same lock, and the included binding is asked only
        // after the lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.lotteryContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.lotteryContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLotteryContent((LotteryBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLotteryContent(LotteryBaseBinding LotteryContent, int fieldId) {
        // Field 0 is the whole-object change ID, and any other field ID reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // clears the dirty flags and runs the included layout's bindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the included binding runs, so a change arriving
            // meanwhile sets them again instead of being lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.lotteryContent);
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report pending work. The included binding is
            // invalidated before the rebind is requested.
            this.mDirtyFlags = 4;
        }
        this.lotteryContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // no variable of this layout is bound
        return false;
    }

    @Override
    public void setViewModel(LotteryViewModel viewModel) {
        // nothing in this layout is bound to the view model
    }
}
