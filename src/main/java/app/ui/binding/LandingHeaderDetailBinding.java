/*
 * Concrete binding for a landing header detail layout: an image, a LinearLayout and two text views
 * found by id, under a ConstraintLayout root. The constructor maps five slots, passes them to
 * BaseTitleSubtitleBinding by position, tags the root and calls invalidateAll. After that,
 * dirtyFlags alone tracks pending work. It is set to 1 on invalidation and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.ViewIds;

public class LandingHeaderDetailBinding extends BaseTitleSubtitleBinding {
	/**
	 * Ids fill slots 1 to 4 and slot 0 is kept for the root, so mapBindings is given a count of 5.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.landing_header_iv, 1);
		sViewsWithIds.put(ViewIds.landing_header_detail_layout, 2);
		sViewsWithIds.put(ViewIds.landing_header_detail_name_tv, 3);
		sViewsWithIds.put(ViewIds.landing_header_detail_desc_tv, 4);
	}

	public LandingHeaderDetailBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	// Receives the views found by mapBindings; index 0 is the root layout.
	private LandingHeaderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are positional: slot 4, slot 2, slot 3, slot 1, then the root in slot 0, each
		// cast to the type the superclass expects.
		super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[3], (ImageView) bindings[1],
				(ConstraintLayout) bindings[0]);
		// rootLayout is the slot 0 root held by the superclass. Clearing its tag removes the
		// marker mapBindings used to find it.
		this.rootLayout.setTag(null);

		root.setTag(R.id.dataBinding, this);
		// Sets dirtyFlags to 1 and calls requestRebind so executeBindings runs later and clears
		// it.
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
	 * Starts at all ones. The constructor's invalidateAll call sets it to 1.
	 */
	public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
