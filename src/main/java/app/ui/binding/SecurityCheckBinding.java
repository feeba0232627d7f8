/*
 * Binds the security-check screen, which nests two included layouts beside a Lottie view, texts
 * and a task frame. The constructor maps eight slots using both the include table and the id
 * table, registers the included bindings as children, then invalidates everything. A change in
 * either child sets a dirty bit here. executeBindings clears the bits and runs the children's
 * bindings. Lifecycle owner and invalidation are passed down to both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle.LayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.ui.LandingLayoutIds;
import app.ui.ViewIds;

public class SecurityCheckBinding extends BaseIncludeBinding {
	/**
	 * Declares, for the root in slot 0, two included layouts that fill slots 1 and 2.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	public final ConstraintLayout rootLayout;

	public SecurityCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// Eight slots: the root, two includes and the five id-mapped views in slots 3 to 7.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
	}

	// the views are mapped once and shared by every field
	private SecurityCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 2 is the count of locally observed fields, one per included binding, matching local
		// ids 0 and 1 in onFieldChange.
		super(bindingComponent, view, 2, (TwoTextBinding) bindings[2], (ToolbarContainerBindingBase) bindings[1], (TextView) bindings[5], (LottieAnimationView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (FrameLayout) bindings[7]);
		mDirtyFlags = -1L;
		// included bindings report their changes to this binding
		if (this.includeHeader != null) {
			setContainedBinding(this.includeHeader);
		}

		if (this.includeWatchTip != null) {
			setContainedBinding(this.includeWatchTip);
		}

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L)
				return true;
		}

		// Checked after the own flags and outside the lock. This binding still reports pending
		// when its own flags are zero but either child is dirty.
		if (this.includeWatchTip.hasPendingBindings())
			return true;
		else if (this.includeHeader.hasPendingBindings())
			return true;
		else
			return false;
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Both children get the same owner so that any LiveData they observe follows this screen's
		// lifecycle.
		this.includeWatchTip.setLifecycleOwner(lifecycleOwner);
		this.includeHeader.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the watch tip and 1 the header; any other id returns false and marks
		// nothing.
		switch (localFieldId) {
			case 0:
				return onChangeIncludeWatchTip((ToolbarContainerBindingBase) object, fieldId);
			case 1:
				return onChangeIncludeHeader((TwoTextBinding) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeIncludeWatchTip(ToolbarContainerBindingBase binding, int fieldId) {
		switch (fieldId) {
			// Field id 0 is data binding's all-properties id. It sets bit 0x1 and returns true so
			// a rebind is scheduled; other field ids are ignored.
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;

					return true;
				}
			}
			default:
				return false;
		}
	}

	private boolean onChangeIncludeHeader(TwoTextBinding binding, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					// The header uses bit 0x2, so the two children never share a bit.
					mDirtyFlags |= 0x2L;

					return true;
				}
			}
			default:
				return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}

		// The children run after the own flags are cleared, one after the other: the watch tip
		// first, then the header.
		executeBindingsOn(includeWatchTip);
		executeBindingsOn(includeHeader);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 4 is a bit of its own, apart from the child bits 0x1 and 0x2.
			mDirtyFlags = 4L;
		}

		// Children are invalidated as well, so their views refresh under the same rebind request.
		this.includeWatchTip.invalidateAll();
		this.includeHeader.invalidateAll();
		this.requestRebind();
	}

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		SecurityCheckBinding.sIncludes.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2}, new int[]{LayoutIds.open_include_header, LandingLayoutIds.scenes_common_include_watch_tip});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.security_check_lottie, 3);
		sViewsWithIds.put(ViewIds.security_check_percent_tv, 4);
		sViewsWithIds.put(ViewIds.security_check_count_tv, 5);
		sViewsWithIds.put(ViewIds.security_check_tip_tv, 6);
		sViewsWithIds.put(ViewIds.task_layout, 7);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
