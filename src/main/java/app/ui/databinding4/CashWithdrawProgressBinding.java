/*
 * Drives a two-bar cash withdrawal progress view from a CashProgressLayout model.
 * setProgressLayout stores the model and marks it dirty, field listeners mark single bits dirty,
 * and executeBindings snapshots those bits and updates only the views whose inputs changed. Four
 * observable fields of the model are watched in slots 0 to 3: the tip text, the progress value,
 * the display mode and the second bar's maximum. Progress is split at 30 between the two bars and
 * picks filled or unfilled icons, while the mode sets visibility and the tip background. After
 * construction mDirtyFlags is changed only under the object lock.
 */
package app.ui.databinding4;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.ui.lib.common.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CashWithdrawProgressBinding extends CashProgressBinding   {

    /**
     * Bits 0x1 to 0x8 follow the four watched fields, 0x10 a new progressLayout and 0x20 a full
     * invalidation; executeBindings ORs further bits into its local copy only.
     */
    public long mDirtyFlags;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CashWithdrawProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so the nine views are found by their layout tags; slot 0 is the
        // root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private CashWithdrawProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable field slots registered in executeBindings and handled
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (ProgressBar) bindings[2]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[1]

        );
        this.mDirtyFlags = -1;

        // Clears the tag mapBindings used to locate each view.
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.actionImage.setTag(null);
        this.firstProgressBar.setTag(null);
        this.secondProgressBar.setTag(null);
        this.tipText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets the library return this binding for the root view rather than binding it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask in executeBindings (0x31, 0x32, 0x34, 0x38), so
                // the next pass recomputes and writes every view.
                this.mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
                if (mDirtyFlags != 0L) {
                        return true;
                }
        }
        return false;
    }

    private boolean onChangeObservableField(ObservableField<?> field, int fieldId, long dirtyBit) {
        // Only field id 0, the id for a whole-object change, is acted on; returning true tells the
        // library a rebind is needed.
        if (fieldId == 0) {
                synchronized (this) {
                        this.mDirtyFlags |= dirtyBit;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot passed to updateRegistration in executeBindings: 0
        // tip text, 1 progress, 2 mode, 3 second bar maximum; unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return this.onChangeObservableField((ObservableField<?>) object, fieldId, DirtyBits.MASK_0);
            case 1 :
                return this.onChangeObservableField((ObservableField<?>) object, fieldId, DirtyBits.MASK_1);
            case 2 :
                return this.onChangeObservableField((ObservableField<?>) object, fieldId, DirtyBits.MASK_2);
            case 3 :
                return this.onChangeObservableField((ObservableField<?>) object, fieldId, DirtyBits.MASK_3);
        }
        return false;
    }


    @Override
    public void setProgressLayout(CashProgressLayout CashProgressLayout) {
        // Replacing the model sets 0x10, which every group mask includes, so all four fields are
        // re-read and re-registered from the new object on the next pass.
        this.progressLayout = CashProgressLayout;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing the flags under the lock means a change that arrives while
        // views are being updated sets fresh bits for a later pass instead of being lost.
        synchronized (this){
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
        }

        // A null progressLayout yields null fields, which give a null tip text and, through
        // safeUnbox, zero for the numeric values.
        CashProgressLayout progressLayout3 = this.progressLayout;
        String maxText;
        int progressValue;
        boolean aboveSplit;
        Drawable backDrawable;
        Drawable iconDrawable;
        Drawable actionDrawable;
        int tipVisibility;
        int itemsVisibility;
        Drawable tipBackground;
        int maxProgress;

        final long MASK = 0x3fL;
        final long PROGRESS_COMPAT = 0x32L;
        final long MODE_COMPAT_1 = 0x34L;
        final long MODE_COMPAT_2 = 0x38L;
        final long SMAX = 0x31L;
        // When no group bit is set the values stay at their defaults and none of the view writes
        // below runs, since each write is guarded by the same mask as its computation.
        if ((dirtyFlags & MASK) != 0){
                if ((dirtyFlags & SMAX) != 0){
                        ObservableField<String> smaxField = progressLayout3 != null ? progressLayout3.getSMAX() : null;
                        // updateRegistration moves the slot-0 listener to the current field, so a
                        // later change to that field reaches onFieldChange with local id 0.
                        updateRegistration(0, smaxField);
                        if (smaxField != null) {
                                maxText = smaxField.get();
                        } else {
                                maxText = null;
                        }
                } else {
                        maxText = null;
                }
                if ((dirtyFlags & PROGRESS_COMPAT) != 0){
                        ObservableField<Integer> progressField = progressLayout3 != null ? progressLayout3.getMProgress() : null;
                        updateRegistration(1, progressField);
                        // Example: a progress of 75 makes isFull false and reachedSplit,
                        // aboveSplit and isStarted true; a progress of exactly 30 reaches the
                        // split without passing it.
                        progressValue = ViewDataBinding.safeUnbox(progressField != null ? progressField.get() : null);
                        boolean isFull = progressValue >= 100;
                        boolean reachedSplit = progressValue >= 30;
                        aboveSplit = progressValue > 30;
                        boolean isStarted = progressValue >= 0;
                        if ((dirtyFlags & PROGRESS_COMPAT) != 0) {
                                if(isFull){
                                        dirtyFlags |= 0x200000L;
                                }
                                else{
                                        dirtyFlags |= 0x100000L;
                                }
                        }
                        if ((dirtyFlags & PROGRESS_COMPAT) != 0) {
                                if(reachedSplit){
                                        dirtyFlags |= 0x20000L;
                                }
                                else{
                                        dirtyFlags |= 0x10000L;
                                }
                        }
                        if ((dirtyFlags & PROGRESS_COMPAT) != 0) {
                                if(aboveSplit){
                                        // Bit 0x200 set here is read again when secondProgress is
                                        // computed, so it records that the value passed the split.
                                        dirtyFlags |= 0x200L | 0x8000L;
                                }
                                else{
                                        dirtyFlags |= 0x100L | 0x4000L;
                                }
                        }
                        if ((dirtyFlags & PROGRESS_COMPAT) != 0 ) {
                                if(isStarted){
                                        dirtyFlags |= 0x800L;
                                }
                                else{
                                        dirtyFlags |= 0x400L;
                                }
                        }
                        // The back image is filled from 100, the icon from 30 and the action image
                        // from 0, so a negative progress leaves all three unfilled.
                        backDrawable = AppCompatResources.getDrawable(this.backImage.getContext(), isFull ? DrawableIds.libcommon_icon_withdraw_cash_fill : DrawableIds.libcommon_icon_withdraw_cash_not_fill);
                        iconDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(), reachedSplit ? DrawableIds.libcommon_icon_withdraw_cash_fill : DrawableIds.libcommon_icon_withdraw_cash_not_fill);
                        actionDrawable = AppCompatResources.getDrawable(this.actionImage.getContext(), isStarted ? DrawableIds.libcommon_icon_withdraw_cash_fill : DrawableIds.libcommon_icon_withdraw_cash_not_fill);
                } else {
                        backDrawable = null;
                        actionDrawable = null;
                        iconDrawable = null;
                        progressValue = 0;
                        aboveSplit = false;
                }
                if ((dirtyFlags & MODE_COMPAT_1) != 0){
                        ObservableField<Integer> modeField = progressLayout3 != null ? progressLayout3.getMMode() : null;
                        updateRegistration(2, modeField);
                        // A missing mode field unboxes to 0, which counts as mode zero and shows
                        // the items.
                        int mode = ViewDataBinding.safeUnbox(modeField != null ? modeField.get() : null);
                        boolean isModeZero = mode == 0;
                        boolean isModeFour = mode == 4;
                        boolean isModeThree = mode == 3;
                        if ((dirtyFlags & MODE_COMPAT_1) != 0) {
                                if(isModeZero){
                                        dirtyFlags |= 0x80L;
                                }
                                else{
                                        dirtyFlags |= 0x40L;
                                }
                        }
                        if ((dirtyFlags & MODE_COMPAT_1) != 0) {
                                if(isModeFour){
                                        dirtyFlags |= 0x80000L;
                                }
                                else{
                                        dirtyFlags |= 0x40000L;
                                }
                        }
                        if ((dirtyFlags & MODE_COMPAT_1) != 0 ) {
                                if(isModeThree){
                                        dirtyFlags |= 0x2000L;
                                }
                                else{
                                        dirtyFlags |= 0x1000L;
                                }
                        }
                        // mode 0 shows the progress items, mode 4 hides the tip
                        itemsVisibility = isModeZero ? 0 : 8;
                        // 0 and 8 are View.VISIBLE and View.GONE, and both visibility values are
                        // written together in the mode group below.
                        tipVisibility = isModeFour ? 8 : 0;
                        // Mode 3 gets the green tip background and every other mode, a missing one
                        // included, gets the gray one.
                        tipBackground = AppCompatResources.getDrawable(this.tipText.getContext(), isModeThree ? DrawableIds.libcommon_icon_pop_cash_green : DrawableIds.libcommon_icon_pop_cash_gray);
                } else {
                        tipBackground = null;
                        tipVisibility = 0;
                        itemsVisibility = 0;
                }
                if ((dirtyFlags & MODE_COMPAT_2) != 0){
                        ObservableField<Integer> maxProgressField = progressLayout3 != null ? progressLayout3.getMMaxProgress() : null;
                        updateRegistration(3, maxProgressField);
                        // Only the second bar's maximum comes from the model; the first bar keeps
                        // whatever maximum it already has.
                        maxProgress = ViewDataBinding.safeUnbox(maxProgressField != null ? maxProgressField.get() : null);
                } else {
                        maxProgress = 0;
                }
        } else {
                maxText = null;
                backDrawable = null;
                actionDrawable = null;
                iconDrawable = null;
                tipBackground = null;
                maxProgress = 0;
                tipVisibility = 0;
                itemsVisibility = 0;
                progressValue = 0;
                aboveSplit = false;
        }
        int firstProgress = 0;
        int secondProgress = 0;
        // Example: progress 75 gives 30 and 45, progress 20 gives 20 and 0, and progress 30 gives
        // 30 and 0 because the split must be passed before the second bar moves.
        if (((dirtyFlags) & PROGRESS_COMPAT) != 0) {
                // the first bar fills up to 30, the second bar takes the rest
                firstProgress = aboveSplit ? 30
                        :  progressValue ;
                secondProgress = ViewDataBinding.safeUnbox(aboveSplit ? (dirtyFlags & 0x200L) != 0 ? progressValue - 30 : 0  : 0);
        }
        if ((dirtyFlags & PROGRESS_COMPAT) != 0){
                this.backImage.setImageDrawable(backDrawable);
                this.iconImage.setImageDrawable(iconDrawable);
                this.actionImage.setImageDrawable(actionDrawable);
                this.firstProgressBar.setProgress(firstProgress);
                this.secondProgressBar.setProgress(secondProgress);
        }
        if ((dirtyFlags & MODE_COMPAT_1) != 0){
                // The five item views share one visibility value, so they are shown or hidden
                // together with the mode.
                this.backImage.setVisibility(itemsVisibility);
                this.titleText.setVisibility(itemsVisibility);
                this.iconImage.setVisibility(itemsVisibility);
                this.subtitleText.setVisibility(itemsVisibility);
                this.actionImage.setVisibility(itemsVisibility);
                this.tipText.setBackground(tipBackground);
                this.tipText.setVisibility(tipVisibility);
        }
        if ((dirtyFlags & MODE_COMPAT_2) != 0){
                // Runs only for bit 0x8, a new model or a full invalidation, independently of the
                // progress group.
                this.secondProgressBar.setMax(maxProgress);
        }
        if ((dirtyFlags & SMAX) != 0){
                // Written only when the slot-0 text field changes, a new model is set or all
                // bindings are invalidated.
                TextViewBindingAdapter.setText(this.tipText, maxText);
        }

    }

    /**
     * One bit per observed field slot, passed by onFieldChange to onChangeObservableField.
     */
    private static class DirtyBits {
        static final long MASK_0 = 0x1L;
        static final long MASK_1 = 0x2L;
        static final long MASK_2 = 0x4L;
        static final long MASK_3 = 0x8L;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the progressLayout variable is accepted; any other id returns false so the caller
        // knows it was not set.
        if (cn.kfandroidqf.kztctssquare.BR.progressLayout == variableId) {
            setProgressLayout((CashProgressLayout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
