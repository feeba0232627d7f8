package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.WidgetIds;

public class ImageTextBinding extends ImageTextBaseBinding {

    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(WidgetIds.img, 1);
        viewsWithIds.put(WidgetIds.text, 2);
    }

    public long dirtyFlags;
    
    public ImageTextBinding(O000OOO0.oOo0o0oo.ooOOoO00 component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewsWithIds));
    }

    private ImageTextBinding(O000OOO0.oOo0o0oo.ooOOoO00 component, View root, Object[] bindings) {
        super(
            component, root, 0,
            (ImageView) bindings[1],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2]);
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
