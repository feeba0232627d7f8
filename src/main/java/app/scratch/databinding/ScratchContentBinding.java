/*
 * Binds a scratch content layout to a RewardViewModel. The constructor maps the view tree into
 * twelve slots and hands most of them to ScratchLayoutBinding. Two LiveData sources, a status
 * string and a muted flag, are observed as local fields 0 and 1. Their callbacks and setViewModel
 * only set bits in dirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits under the lock and pushes the current values into the award text view and the switch, so
 * several changes end in one pass.
 */
package app.scratch.databinding;

import androidx.lifecycle.MutableLiveData;
import app.reward.viewmodel.RewardViewModel;
import app.games.modules.scratch.ScratchResIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

public class ScratchContentBinding extends ScratchLayoutBinding {

    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 2 are not listed here, so
     * mapBindings locates the root, the text view and the switch without this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ScratchResIds.scratchAwardListIv, 3);
        sViewsWithIds.put(ScratchResIds.scratchLottieAnim,
                4);
        sViewsWithIds.put(ScratchResIds.scratchMarqueeIv, 5);
        sViewsWithIds
                .put(ScratchResIds.scratchMarqueeLyt, 6);
        sViewsWithIds.put(ScratchResIds.scratchMarqueeTv,
                7);
        sViewsWithIds.put(ScratchResIds.scratchOnBtn, 8);
        sViewsWithIds.put(
                ScratchResIds.scratchRuleTitleIv,
                9);
        sViewsWithIds.put(ScratchResIds.scratchRuleIv, 10);
        sViewsWithIds.put(
                ScratchResIds.scratchAnimIv,
                11);
    }

    public final AppCompatTextView awardTextView;
    public long dirtyFlags;

    public ScratchContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 12 is the highest slot, 11, plus one. No included layouts are passed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ScratchContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two LiveData registrations made in executeBindings. A
        // slot holding a different view type fails its cast with ClassCastException.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[11],
                (SwitchCompat) bindings[2],
                (AppCompatImageView) bindings[3],
                (LottieAnimationView) bindings[4],
                (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[6],
                (MarqueeView) bindings[7],
                (AppCompatImageButton) bindings[8],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        awardTextView = (AppCompatTextView) bindings[1];
        this.awardTextView.setTag((Object)null);
        this.scratchSwitch.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        // Storing this binding under the dataBinding key lets it be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the locked writes in the setters and callbacks, so flags set on
        // another thread are seen here.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read both LiveData sources and move the observers to
            // the new model.
            dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls in executeBindings: 0 is status and 1 is
        // muted. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatusLive((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelMutedLive(
                        (MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatusLive(MutableLiveData statusLive, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change. It sets bit 1, and returning true lets a rebind
            // follow.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelMutedLive(MutableLiveData mutedLive,
                                               int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelStatusLiveGetValue = null;
        boolean viewModelMutedLiveGetValue = false;
        Boolean viewModelMutedLiveGetValue2 = null;
        synchronized (this) {
            // Snapshotting and zeroing in one locked step means a change that arrives during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RewardViewModel viewModel = this.viewModel;
        // flag bits: 1 status text, 2 switch state, 4 view model, 8 full rebind
        if ((dirtyFlags & 15) != 0) {
            // 13 is bits 1, 4 and 8. Example: if only muted changed, flags are 2, and 2 & 13 is 0,
            // so the text is left alone.
            if ((dirtyFlags & 13) != 0) {
                LiveData viewModelStatusLive = viewModel != null ? viewModel.getStatusLive() : null;
                // With a null model or LiveData, the observer is dropped and the text is set to
                // null.
                updateLiveDataRegistration(0, viewModelStatusLive);
                if (viewModelStatusLive != null) {
                    viewModelStatusLiveGetValue = (String) viewModelStatusLive.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData viewModelMutedLive = viewModel != null ? viewModel.getMutedLive() : null;
                updateLiveDataRegistration(1, viewModelMutedLive);
                if (viewModelMutedLive != null) {
                    viewModelMutedLiveGetValue2 = (Boolean) viewModelMutedLive.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value unchecks the
                // switch.
                viewModelMutedLiveGetValue = safeUnbox(viewModelMutedLiveGetValue2);
            }
        }
        if ((dirtyFlags & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardTextView,
                    viewModelStatusLiveGetValue);
        }
        if ((dirtyFlags & 14) != 0) {
            // Comparing first skips setChecked when the state already matches.
            if (this.scratchSwitch.isChecked() != viewModelMutedLiveGetValue) {
                this.scratchSwitch.setChecked(viewModelMutedLiveGetValue);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks 13 and 14, so the next pass refreshes the text and the
            // switch.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not a RewardViewModel, passed for this id, throws ClassCastException.
        if (cn.kfandroidqf.kztctssquare.BR.viewModel == variableId) {
            setViewModel((RewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
