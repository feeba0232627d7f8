/*
 * Concrete binding for a web page screen with a header of back and close images and a title, a
 * progress bar, an ad frame and a WebView. It also has an included layout whose binding is kept as
 * toolbar. The static tables give mapBindings nine slots and say the root includes
 * news_layout_error, bound into slot 1. Each lifecycle call (pending check, lifecycle owner,
 * execution, invalidation) also reaches the included binding. dirtyFlags uses value 2 for a full
 * invalidation and 0x1 for a change reported by the include.
 */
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
        // Nine slots: 0 for the root, 1 for the included binding, and 2 to 8 for the ids below.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(
            0, new String[]{"news_layout_error"}, new int[]{1}, new int[]{ResourceIds.news_layout_error});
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
    
    public WebPageBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewsWithIds));
    }

    private WebPageBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The order of arguments differs from the slot order: slot 7 (ad_layout) comes first, then
        // the included binding from slot 1, the back and close images from slots 3 and 4, the
        // header from 2, the title from 5, the root from 0, the WebView from 8 and the progress
        // bar from 6.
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
            // Makes this binding the parent of the included one, so its rebind requests go through
            // here.
            setContainedBinding(includedBinding);
        }
        rootLayout.setTag(null);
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
        // A clean parent can still hold an included binding with pending work, so both are
        // checked.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Executes the included binding only after this binding's flags are reset.
        executeBindingsOn(toolbar);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 keeps the 0x1 bit for include changes. The include is invalidated as well
            // before this binding's rebind is scheduled.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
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
        // Only field id 0 of the included binding sets the 0x1 bit and reports the change as
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
