/*
 * Concrete binding for the network speed layout. It combines six views found by id with two
 * included sub-bindings, a header and a watch tip. Construction maps nine slots, links the
 * included bindings as children, tags the root and invalidates everything. dirtyFlags bits record
 * what changed: 0x1 for a watch tip change, 0x2 for a header change and 0x4 after invalidateAll.
 * hasPendingBindings, invalidateAll, executeBindings and setLifecycleOwner each also act on both
 * children, so the three bindings refresh together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle.LayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.ui.LandingLayoutIds;
import app.ui.ViewIds;

public class NetworkSpeedBinding extends AbstractNetworkSpeedBinding {
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Sized for nine binding slots, matching the count given to mapBindings. The two include
		// layout ids are registered for the view in slot 0, the root.
		includedLayouts = new ViewDataBinding.IncludedLayouts(9);
		String[] layoutNames = new String[0];
		int[] includeIndexes = new int[0];
		int[] includeLayoutIds = new int[]{LayoutIds.open_include_header, LandingLayoutIds.scenes_common_include_watch_tip};
		includedLayouts.setIncludes(0, layoutNames, includeIndexes, includeLayoutIds);
		// Id-mapped views take slots 3 to 8. Slots 1 and 2 hold the included bindings and slot 0
		// holds the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.network_speed_lottie, 3);
		sViewsWithIds.put(ViewIds.network_name_iv, 4);
		sViewsWithIds.put(ViewIds.network_name_tv, 5);
		sViewsWithIds.put(ViewIds.network_speed_tv, 6);
		sViewsWithIds.put(ViewIds.network_speed_up_desc_tv, 7);
		sViewsWithIds.put(ViewIds.task_layout, 8);
	}

	public final ConstraintLayout rootLayout;
	public final ImageView networkNameIv;
	public NetworkSpeedBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
	}

	// Receives the views found by mapBindings; index 0 is the root layout.
	private NetworkSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount 2 reserves two observed fields. onFieldChange reads them as index 0 for
		// the watch tip and index 1 for the header.
		super(bindingComponent, root, 2, (TwoTextBinding) bindings[2], (ToolbarContainerBindingBase) bindings[1],
				(TextView) bindings[6], (LottieAnimationView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (FrameLayout) bindings[8]);
		// Link the included bindings back to this one.
		if (headerIncludeBinding != null) {
			// Makes this binding the container of the child, so a rebind the child requests is
			// routed through this binding.
			setContainedBinding(headerIncludeBinding);
		}
		if (watchTipBinding != null) {
			setContainedBinding(watchTipBinding);
		}

		this.networkNameIv = (ImageView) bindings[4];
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the layout tag that mapBindings used to find the root.
		this.rootLayout.setTag(null);

		// Lets ViewDataBinding.getBinding on the root return this binding rather than a child.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// A pending change in either included binding counts as pending here, even when this
		// binding's own flags are zero.
		if (watchTipBinding.hasPendingBindings()) {
			return true;
		}
		if (headerIncludeBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Forwarded so the included bindings observe LiveData with the same lifecycle owner as
		// this binding.
		watchTipBinding.setLifecycleOwner(owner);
		headerIncludeBinding.setLifecycleOwner(owner);
	}

	@Override
	public boolean onFieldChange(int index, Object observable, int fieldId) {
		// index is the observed-field slot that fired. Each handler returns true only for field id
		// 0, the id for a change of the whole object. Example: the header reports field 0, so
		// index 1 is chosen and dirtyFlags goes from 0 to 0x2. hasPendingBindings then returns
		// true until executeBindings clears it.
		switch (index) {
			case 0: {
				return onChangeWatchTipBinding((ToolbarContainerBindingBase) observable, fieldId);
			}
			case 1: {
				return onChangeHeaderIncludeBinding((TwoTextBinding) observable, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeWatchTipBinding(ToolbarContainerBindingBase object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// OR keeps bits already set by other changes. 0x1 marks the watch tip.
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHeaderIncludeBinding(TwoTextBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// 0x2 marks the header. OR keeps a pending 0x1 or 0x4.
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Flags are cleared under the lock before the children run. A change reported while
			// they execute therefore sets new bits and stays pending.
			this.dirtyFlags = 0L;
		}
		// Runs each child's pending bindings now rather than waiting for its own scheduled frame.
		executeBindingsOn(watchTipBinding);
		executeBindingsOn(headerIncludeBinding);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment, not OR, so earlier 0x1 or 0x2 bits become 0x4. executeBindings tests no
			// single bit, so any nonzero value leads to the same work.
			this.dirtyFlags = 0x4L;
		}
		// Children are invalidated before requestRebind, so their flags are already set when this
		// binding's executeBindings runs them.
		watchTipBinding.invalidateAll();
		headerIncludeBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every id without storing anything.
		return true;
	}

	/**
	 * The all-ones start value is replaced by 0x4 in the constructor's invalidateAll call.
	 */
	public long dirtyFlags = 0xffffffffffffffffL;
}
