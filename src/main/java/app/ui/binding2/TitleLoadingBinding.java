/*
 * Binds a title bar, with its status bar spacer, text scale icon and time text, together with a
 * content frame and a loading layout that holds a spinner and a label. The layout has no variables
 * and no observed data, so the real work is done in the constructors. mapBindings fills a
 * nine-slot array from the id map and the root, and the private constructor casts each slot for
 * the base class. From then on the dirty flag only records a pending rebind: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

import app.ui.page.core.ViewIds;

/**
 * Combines title, loading / content placeholder.
 */
public class TitleLoadingBinding extends TitleLoadingBindingBase {

    // region for view binding

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The ids take slots 1 to 8 and slot 0 is the root, hence the nine slots requested below.
        viewIdMap.put(ViewIds.title_layout, 1);
        viewIdMap.put(ViewIds.title_status, 2);
        viewIdMap.put(ViewIds.title_text_scale_iv, 3);
        viewIdMap.put(ViewIds.title_time_tv, 4);
        viewIdMap.put(ViewIds.content_layout, 5);
        viewIdMap.put(ViewIds.loading_layout, 6);
        viewIdMap.put(ViewIds.loading_pb, 7);
        viewIdMap.put(ViewIds.loading_tv, 8);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public TitleLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        9,
                        null,
                        viewIdMap)
        );
    }

    private TitleLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The slots are passed out of numeric order to match the base constructor: content frame
        // 5, loading layout 6, spinner 7, label 8, title layout 1, status bar 2, icon 3 and time
        // text 4.
        super(bindingComponent, root, 0, (FrameLayout) views[5], (LinearLayout) views[6],
                (ProgressBar) views[7], (TextView) views[8], (ConstraintLayout) views[1],
                (EmptyStatusBarView) views[2], (ImageView) views[3], (TextView) views[4]);

        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);

        // Storing the binding under this tag lets DataBindingUtil.getBinding find it again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    // endregion

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout binds no variables
        return false;
    }
}
