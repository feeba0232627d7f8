package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.ResourceIds;
import app.news.widget.WidgetIds;

public class WebPageBinding extends WebPageBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    
    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(
            0, new String[]{}, new int[]{}, new int[]{ResourceIds.news_layout_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(WidgetIds.header_layout, 2);
        viewsWithIds.put(WidgetIds.header_back_iv, 3);
        viewsWithIds.put(WidgetIds.header_close_iv, 4);
        viewsWithIds.put(WidgetIds.header_title_tv, 5);
        viewsWithIds.put(WidgetIds.web_progress, 6);
        viewsWithIds.put(WidgetIds.ad_layout, 7);
        viewsWithIds.put(WidgetIds.web, 8);
    }

    public long dirtyFlags;
    
    public WebPageBinding(O000OOO0.oOo0o0oo.ooOOoO00 component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewsWithIds));
    }

    private WebPageBinding(O000OOO0.oOo0o0oo.ooOOoO00 component, View root, Object[] bindings) {
        super(
            component, root, 1, (FrameLayout) bindings[7]
                    ,
            (ImageTextBaseBinding) bindings[1], (ImageView) bindings[3]
                    ,
            (ImageView) bindings[4]
                    , (ConstraintLayout) bindings[2]
                    , (TextView) bindings[5], (ConstraintLayout) bindings[0]
                    , (WebView) bindings[8], (ProgressBar) bindings[6]);
        dirtyFlags = -1L;
        ViewDataBinding includedBinding = toolbar;
        if (includedBinding != null) {
            includedBinding.o00o0ooo_3 = this;
        }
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
        }
        if (toolbar.OOOOOO0()) {
            return true;
        }
        return false;
    }

    @Override
    public void o00o0o0o(O000OOO0.OO00o.oOooO0O0_2 lifecycleOwner) {
        super.o00o0o0o(lifecycleOwner);
        toolbar.o00o0o0o(lifecycleOwner);
    }

    @Override
    public void o0oo0OOO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        toolbar.o0oOoO();
    }
    
    @Override
    public void oo0OoOoo() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbar.oo0OoOoo();
        o0O00000();
    }

    // Only the included layout (local field 0) is observed.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ImageTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ImageTextBaseBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
