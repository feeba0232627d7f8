package app.ui.databinding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base for a LinearLayout root with a Toolbar. Subclasses own the dirty flags and
 * rebinding.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public static final int fieldId = 0;

    public ActivityBindingBase(Object obj, View view, int localFieldCount, LinearLayout rootLayout, Toolbar toolbar) {
        super(obj, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
