/*
 * Binds a screen whose root constraint layout holds a scroll view that includes a camera result
 * layout, plus an inset view. The public constructor maps the views into a four-slot array and
 * passes it to the private one, which sets the fields and registers the included binding. A
 * dirty-flag long, changed under the object's lock, records pending work. Invalidation, pending
 * checks, execution and the lifecycle owner are each forwarded to the included binding.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lottery.core.camera.LayoutIds;
import app.lottery.resources.ViewIds;

import com.tz.gg.pipe.view.AutoInsetView;

import app.util.codec.ByteStringDecryptor;

public class LandingStyleSupport extends AutoInsetBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 1 holds one include, whose layout name comes from
        // ByteStringDecryptor.decrypt, bound into slot 2 with the given layout id.
        sIncludes.setIncludes(1, new String[]{ByteStringDecryptor.decrypt(new byte[]{-19,-116,-21,-126,-31,-66,-46,-77,-54,-91,-48,-92,-5,-119,-20,-97,-22,-122,-14},128)}, new int[]{2}, new int[]{
                LayoutIds.magic_layout_result});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 receives the view with this id, which the constructor passes to the superclass as
        // the inset view.
        sViewsWithIds.put(ViewIds.cameraResultInsetView, 3);
    }
    // bit 0x1: the included binding changed, bit 0x2: everything is invalidated
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.core.widget.NestedScrollView scrollView;

    public LandingStyleSupport(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LandingStyleSupport(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; it is the included binding, watched as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (CameraResultBinding) bindings[2]
            , (AutoInsetView) bindings[3]
        );
        // Registers the included binding as a child so its changes reach onFieldChange.
        setContainedBinding(this.contentBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so any earlier 0x1 bit is dropped.
            dirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included layout also counts, so a caller sees true even when this
        // binding's flags are zero.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return setContentBinding(
                    (CameraResultBinding) variable, fieldId);
        }
        return false;
    }
    private boolean setContentBinding(
            CameraResultBinding contentBinding, int fieldId) {
        switch (fieldId) {
            // field id 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Setting bit 0x1 and returning true asks the library to schedule a
                        // rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
