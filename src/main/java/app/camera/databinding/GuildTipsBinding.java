/*
 * Binds a LinearLayout root with five views. viewIdMap gives each view id a slot from 1 to 5,
 * mapBindings fills six slots from the root, and the private constructor passes the views to the
 * superclass in its own parameter order. The constructor then tags the root with this binding and
 * calls invalidateAll, so a fresh binding reports pending work until executeBindings sets
 * pendingFlags to 0.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.lottery.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

public class GuildTipsBinding extends CameraPanelBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.guildTips, 1);
        viewIdMap.put(ViewIds.guildTips2, 2);
        viewIdMap.put(ViewIds.guildBtn, 3);
        viewIdMap.put(ViewIds.guildPercentText, 4);
        viewIdMap.put(ViewIds.guildCloseBtn, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public GuildTipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings
    private GuildTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 3, 5, 4, 1, 2, matching the superclass parameters rather than the map.
        // Slots 1 and 2 are both AppCompatTextView, so swapping them would still compile.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Slot 0 is cast to LinearLayout, so the inflated layout's root must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // After this reset, hasPendingBindings returns false until invalidateAll marks the binding dirty
                // again.
                pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public  long pendingFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
