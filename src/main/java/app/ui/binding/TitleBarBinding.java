/*
 * Binds a title bar with a title, a description, a forward-settings text and a close image under a
 * RelativeLayout root, holding no bound data. The constructor maps five slots, passes the close
 * image and three texts to the parent, keeps the root and calls invalidateAll. That sets bit 1 and
 * schedules a rebind, which only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;
import androidx.databinding.DataBindingComponent;

public class TitleBarBinding extends ImageTextsBinding {

    /**
     * Slots 1 to 4 hold title, description, forward settings and close; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.title, 1);
        VIEW_ID_MAP.put(ViewIds.desc, 2);
        VIEW_ID_MAP.put(ViewIds.forward_settings, 3);
        VIEW_ID_MAP.put(ViewIds.close, 4);
    }

    public TitleBarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_ID_MAP));
    }

    private TitleBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Arguments follow the parent's order, not slot order: close (slot 4), description (2),
        // forward settings (3), then title (1).
        super(dataBindingComponent, view, 0, (ImageView) views[4], (TextView) views[2],
                (TextView) views[3], (TextView) views[1]);
        dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no text or image is changed here.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only pending marker this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }
}
