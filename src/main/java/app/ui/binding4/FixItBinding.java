/*
 * Binds a layout with an icon, a title, a subtitle and a button under a ConstraintLayout root. The
 * constructor maps five views by id and casts each to the widget type that AbstractFixItBinding
 * expects. It passes them up in that base's parameter order, then tags the root and requests a
 * rebind.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;

public class FixItBinding extends AbstractFixItBinding {

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;


    public static final SparseIntArray sViewIds;
    static {
        // These slot numbers decide the casts below: icon is slot 1, title 2, subtitle 3 and
        // button 4.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.icon_iv, 1);
        sViewIds.put(ViewIds.title_tv, 2);
        sViewIds.put(ViewIds.sub_title_tv, 3);
        sViewIds.put(ViewIds.fixit_btn, 4);
    }


    public FixItBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root and the four ids listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private FixItBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base signature: the button is slot 4 but goes
        // first, and the subtitle (slot 3) goes before the title (slot 2).
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // The constructor also calls this method, so a new binding reports pending work until its
        // first executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
