/*
 * Concrete binding for a scene detail report screen with cards, images, many text views and a
 * footer. The public constructor has mapBindings fill a 27-slot array, index 0 being the root
 * linear layout and indexes 1 to 26 coming from sViewsWithIds. The private constructor casts each
 * slot to its view type and passes them to ReportBinding in that superclass's parameter order,
 * which differs from the index order. Dirty tracking keeps a single long flag and no bound
 * variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.ui.ViewIds;

public class SceneDetailBinding extends ReportBinding {
    /**
     * Each view id maps to a distinct slot from 1 to 26; adding a view needs a new slot and a
     * larger count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.cl_speed, 2);
        sViewsWithIds.put(ViewIds.scenes_imageview1, 3);
        sViewsWithIds.put(ViewIds.scenes_imageview2, 4);
        sViewsWithIds.put(ViewIds.scenes_imageview3, 5);
        sViewsWithIds.put(ViewIds.tv_delay_time, 6);

        sViewsWithIds.put(ViewIds.scenes_textview, 7);
        sViewsWithIds.put(ViewIds.scenes_textview3, 8);
        sViewsWithIds.put(ViewIds.scenes_textview4, 9);
        sViewsWithIds.put(ViewIds.tv_download, 10);
        sViewsWithIds.put(ViewIds.tv_upload, 11);

        sViewsWithIds.put(ViewIds.cl_beat, 12);
        sViewsWithIds.put(ViewIds.scenes_constraintlayout, 13);
        sViewsWithIds.put(ViewIds.tv_defeat, 14);
        sViewsWithIds.put(ViewIds.tv_history, 15);

        sViewsWithIds.put(ViewIds.scenes_imageview4, 16);
        sViewsWithIds.put(ViewIds.scenes_imageview5, 17);
        sViewsWithIds.put(ViewIds.cl_equal, 18);
        sViewsWithIds.put(ViewIds.scenes_textview10, 19);

        sViewsWithIds.put(ViewIds.tv_music, 20);
        sViewsWithIds.put(ViewIds.tv_movie, 21);
        sViewsWithIds.put(ViewIds.tv_series, 22);
        sViewsWithIds.put(ViewIds.scenes_imageview6, 23);

        sViewsWithIds.put(ViewIds.footer_report, 24);
        sViewsWithIds.put(ViewIds.cl_bg, 25);
        sViewsWithIds.put(ViewIds.cl_item, 26);
    }

    public long dirtyFlags = -1L; // 这些设置为-1L变量，-1L代表对象需要重新绑定

    public SceneDetailBinding( DataBindingComponent _bindingComponent, View _root) {
        // The count 27 must be at least one more than the largest slot, here 26, with slot 0 taken
        // by the root.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 27, null, sViewsWithIds));
    }

    private SceneDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow ReportBinding's constructor order, not slot order: for example the card
        // in slot 12 (cl_beat) goes first and the title text in slot 1 is second to last. Each
        // cast must match the real view type in the layout or construction fails with a
        // ClassCastException.
        super(_bindingComponent, _root, 0
                , (CardView) bindings[12]
                , (ConstraintLayout) bindings[25]
                , (CardView) bindings[18]
                , (TextView) bindings[26]
                , (CardView) bindings[2]
                , (ConstraintLayout) bindings[24]
                , (LinearLayout) bindings[0]
                , (ConstraintLayout) bindings[13]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[23]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
        );

        // footerLayout is set by the superclass; its tag is cleared before this binding is stored
        // on the root under R.id.dataBinding.
        footerLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the binding counts as pending until
        // executeBindings clears it.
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
    public  void executeBindings() { // 这个方法，是清除变量的更新值的
        synchronized (this) {
            dirtyFlags = 0;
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
        // No observed fields are registered here, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value.
        return true;
    }
}
