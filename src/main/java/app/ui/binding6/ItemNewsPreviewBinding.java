package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.WidgetIds;

public class ItemNewsPreviewBinding extends TitleLogoAltBinding {

    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(WidgetIds.item_title_tv, 1);
        viewsWithIds.put(WidgetIds.item_pre_iv, 2);
        viewsWithIds.put(WidgetIds.item_author_tv, 3);
    }

    public long dirtyFlags;
    
    public ItemNewsPreviewBinding(O000OOO0.oOo0o0oo.ooOOoO00 component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewsWithIds));
    }

    private ItemNewsPreviewBinding(O000OOO0.oOo0o0oo.ooOOoO00 component, View root, Object[] bindings) {
        super(
            component, root, 0, (FontScaleTextView) bindings[3],
            (ImageView) bindings[2],
            (FontScaleTextView) bindings[1],
            (ConstraintLayout) bindings[0]);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
        oo0OoOoo();
    }

    @Override
    public boolean OOOOOO0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void o0oo0OOO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public void oo0OoOoo() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o0O00000();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
