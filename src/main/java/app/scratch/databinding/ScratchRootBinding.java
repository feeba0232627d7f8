/*
 * Abstract base for the page binding. It keeps the included content binding, the root
 * ConstraintLayout and the header toolbar as public final fields, so callers reach them without
 * view lookups.
 */
package app.scratch.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

public abstract class ScratchRootBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Holds whatever the subclass passes. ScratchPageBinding checks it for null before registering
     * it as a contained binding.
     */
    public final ScratchLayoutBinding layoutBinding;
    public final ConstraintLayout rootLayout;
    public final CommonHeaderToolbar headerToolbar;
    public ScratchRootBinding(Object bindingComponent, View root,
                              int localFieldCount, ScratchLayoutBinding layoutBinding,
                              ConstraintLayout rootLayout,
                              CommonHeaderToolbar headerToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBinding = layoutBinding;
        this.rootLayout = rootLayout;
        this.headerToolbar = headerToolbar;
    }
}
