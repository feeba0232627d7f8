/*
 * Binds the main screen layout: a header with a toolbar, a status bar, counters and a search
 * field, then a tab strip over a ViewPager and an uninstall button with a size label. The
 * constructor maps nineteen views through sViewIds into an array. It casts each slot to its widget
 * type and passes the views to AbstractMainBinding in that class's parameter order, then tags the
 * root and marks the binding dirty. No variables are bound, so each later rebind only clears the
 * flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.ViewIds;

public class MainHeaderBinding extends AbstractMainBinding {

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;


    public static final SparseIntArray sViewIds;
    static {
        // Indices 1 to 18 are the array slots that mapBindings fills; slot 0 is kept for the root,
        // which has no entry here.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.header_container, 1);
        sViewIds.put(ViewIds.header_layout, 2);
        sViewIds.put(ViewIds.title_layout, 3);
        sViewIds.put(ViewIds.header_toolbar, 4);
        sViewIds.put(ViewIds.status_bar, 5);
        sViewIds.put(ViewIds.middle_text, 6);
        sViewIds.put(ViewIds.soft_num, 7);
        sViewIds.put(ViewIds.soft_number, 8);
        sViewIds.put(ViewIds.occupyBefore, 9);
        sViewIds.put(ViewIds.occupy, 10);
        sViewIds.put(ViewIds.search, 11);
        sViewIds.put(ViewIds.search_button, 12);
        sViewIds.put(ViewIds.search_close_button, 13);
        sViewIds.put(ViewIds.tabs, 14);
        sViewIds.put(ViewIds.tabs_bottom, 15);
        sViewIds.put(ViewIds.viewPager, 16);
        sViewIds.put(ViewIds.unInstall_btn, 17);
        sViewIds.put(ViewIds.unInstall_btn_size, 18);
    }


    public MainHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 19 must be one more than the highest slot, 18, so that the array can hold
        // every mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIds));
    }

    private MainHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot in the base's parameter order, not in slot order. For
        // example, occupy (slot 10) is passed before occupyBefore (slot 9), and titleLayout (slot
        // 3) comes near the end. Reordering either list would bind or cast the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (Toolbar) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (EditText) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (AutoInsetView) bindings[5]
                , (TabLayout) bindings[14]
                , (View) bindings[15]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (ViewPager) bindings[16]);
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
            // Nothing is written to the views; zeroing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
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
