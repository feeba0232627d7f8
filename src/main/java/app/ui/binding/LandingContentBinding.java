/*
 * Concrete binding for a landing content layout: five views found by id plus the ConstraintLayout
 * root. The constructor maps six slots, passes them to AbstractLandingContentBinding by position,
 * tags the root and calls invalidateAll. dirtyFlags is set to 1 by invalidateAll and cleared by
 * executeBindings. No fields are observed, so nothing else changes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.ViewIds;

public class LandingContentBinding extends AbstractLandingContentBinding {
	/**
	 * Maps the five view ids to slots 1 to 5. Slot 0 is kept for the root, so mapBindings needs
	 * six slots.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.landing_header_lottie, 1);
		sViewsWithIds.put(ViewIds.landing_header_name_tv, 2);
		sViewsWithIds.put(ViewIds.landing_header_desc_tv, 3);
		sViewsWithIds.put(ViewIds.landing_content_desc_tv, 4);
		sViewsWithIds.put(ViewIds.landing_content_btn, 5);
	}

	public LandingContentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	// Receives the views found by mapBindings; index 0 is the root layout.
	private LandingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order. Slot 5 goes to the first TextView
		// parameter, slot 4 to the second and slot 3 to the third. Slot 0 goes to the
		// ConstraintLayout, slot 1 to the Lottie view and slot 2 to the last TextView.
		super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
				(ConstraintLayout) bindings[0], (LottieAnimationView) bindings[1], (TextView) bindings[2]);
		// contentLayout is the root from slot 0, so this clears the tag mapBindings used to find
		// it.
		this.contentLayout.setTag(null);

		root.setTag(R.id.dataBinding, this);
		// Sets dirtyFlags to 1 and schedules a rebind. hasPendingBindings then returns true until
		// executeBindings runs.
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
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int index, Object observable, int fieldId) {
		return false;
	}

	/**
	 * The all-ones start value is replaced by 1 in the constructor's invalidateAll call.
	 */
	public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
