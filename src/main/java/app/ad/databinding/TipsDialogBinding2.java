/*
 * Concrete binding for a tips dialog whose root is a CardView, with no variables or observed
 * fields. mapBindings fills a seven-slot array, with the root at 0 and the six ids of
 * sViewsWithIds at 1 to 6, and the private constructor casts those slots into
 * TipsDialogBaseBinding. dirtyFlags, under the instance lock, is set by invalidateAll and cleared
 * by executeBindings, which writes nothing into the views.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.camera.face.compress.ViewIds;

public class TipsDialogBinding2 extends TipsDialogBaseBinding {
    public final CardView rootCard;
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    public TipsDialogBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the root plus six ids; a slot number at or above it has no place in the array.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private TipsDialogBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5 becomes confirmButton and slot 6 cancelButton; swapping their numbers in the
        // static block swaps the buttons.
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[5], (AppCompatButton) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);

        this.dirtyFlags = -1;

        this.rootCard = (CardView) bindings[0];
        // Clears the tag the layout gave the root so that mapBindings could find it.
        this.rootCard.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tipsTitle, 1);
        sViewsWithIds.put(ViewIds.tipsSubTitle, 2);
        sViewsWithIds.put(ViewIds.tipsImageRightEx, 3);
        sViewsWithIds.put(ViewIds.tipsImageErrorEx, 4);
        sViewsWithIds.put(ViewIds.tipsConfirmBtn, 5);
        sViewsWithIds.put(ViewIds.tipsCancelBtn, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
