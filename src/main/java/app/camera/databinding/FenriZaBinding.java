/*
 * Concrete binding for the layout behind FenriZaActivityBinding. viewIdMap sends eight view ids to
 * slots 1 to 8, mapBindings returns a nine-slot array with the root in slot 0, and the private
 * constructor hands all nine to the superclass, which keeps the root as rootLayout. It then tags
 * the root with this binding and marks itself dirty through invalidateAll; executeBindings only
 * clears that mark.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.lottery.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

public class FenriZaBinding extends FenriZaActivityBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.fenriZaAutoInsetView, 1);
        viewIdMap.put(ViewIds.fenriZaToolbar, 2);
        viewIdMap.put(ViewIds.fenriZaSetting, 3);
        viewIdMap.put(ViewIds.fenriZaTitle, 4);
        viewIdMap.put(ViewIds.fenriZaHongBao, 5);
        viewIdMap.put(ViewIds.fenriZaList, 6);
        viewIdMap.put(ViewIds.fenriZaTv, 7);
        viewIdMap.put(ViewIds.fenriZaMore, 8);
    }

    public FenriZaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings
    private FenriZaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 goes in as imageView, slot 3 as
        // settingButton, and slot 7 last as tvList. Because several parameters share a type, a
        // swapped index would compile silently.
        super(bindingComponent, root, 0
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // rootLayout is the superclass field holding slot 0, so this line must run after super
        // returns; it clears that view's plain tag.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The last constructor step. It replaces the initial -1 with 1, then calls requestRebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
