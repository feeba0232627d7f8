/*
 * Binds one security-check dashboard item: a title, an icon, a frame, a progress bar and a dash
 * line. No variables exist, so executeBindings depends only on the dirty bits. When bit 0x1 or 0x2
 * is set, it clears the title, loads the scenes_icon_wrong_white drawable and hides the icon and
 * progress bar. The constructor maps six slots, clears the views' tags and invalidates. The first
 * binding pass after creation therefore applies this state.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.DrawableIds;
import app.ui.ViewIds;

public class SecurityDashItemBinding extends ImageFrameBinding {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	public final ConstraintLayout rootLayout;
	public final ProgressBar progressBar;

	public SecurityDashItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// Six slots. Only the dash line in slot 5 comes from the id table; slots 0 to 4 are views
		// located by binding tags, which the constructor then clears.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
	}

	// the views are mapped once and shared by every field
	private SecurityDashItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The dash line is passed as a plain View, since nothing on it is set here.
		super(bindingComponent, view, 0, (View) bindings[5], (TextView) bindings[1], (ImageView) bindings[3], (FrameLayout) bindings[2]);
		mDirtyFlags = -1L;
		this.titleView.setTag((Object) null);
		this.imageView.setTag((Object) null);
		this.frameContainer.setTag((Object) null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.progressBar = (ProgressBar) bindings[4];
		this.progressBar.setTag((Object) null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L)
				return true;
			else
				return false;
		}
	}

	@Override
	public void executeBindings() {
		Drawable localDrawable = null;
		// Defaults to 0, View.VISIBLE; no branch changes it.
		int frameVisibility = 0;
		int imageVisibility = 0;
		int progressVisibility = 0;
		long dirtyFlags;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so a change arriving mid-binding sets
			// fresh bits for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// a pending change hides the icon and the progress bar and shows the frame
		if ((dirtyFlags & 3L) != 0L) {
			if ((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= 0x40L;
			}

			if ((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= 0x4L;
			}

			if ((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= 0x100L;
				dirtyFlags |= 0x400L;
			}

			// The drawable is loaded through AppCompatResources with the image view's context.
			localDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), DrawableIds.scenes_icon_wrong_white);
			// 8 is View.GONE: the icon and the progress bar give up their layout space.
			imageVisibility = 8;
			progressVisibility = 8;
		}

		if ((dirtyFlags & 0x400L) != 0L) {
			if ((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= 0x10L;
			}
		}

		// Views are touched only when bit 0x1 or 0x2 is set. For example, after invalidateAll the
		// flags are 0x2, and 0x2 & 3 = 2, so all five setters run.
		if ((dirtyFlags & 3L) != 0L) {
			// A null text clears the title.
			TextViewBindingAdapter.setText(this.titleView, null);
			this.imageView.setImageDrawable(localDrawable);
			this.imageView.setVisibility(imageVisibility);
			this.frameContainer.setVisibility(frameVisibility);
			this.progressBar.setVisibility(progressVisibility);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 lies inside the mask 3 that executeBindings tests, so a full invalidation
			// reapplies the item state.
			mDirtyFlags = 0x2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the dash line has an id entry.
		sViewsWithIds.put(ViewIds.item_security_check_dash_line, 5);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }
}
