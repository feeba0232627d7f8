/*
 * Binds the ad flow page layout, whose only mapped view is its root FrameLayout. The static
 * inflate and bind methods pass this layout's id to the data binding library and cast what it
 * returns to this type. The constructors map the root, tag it with this binding and mark it dirty.
 * The layout has no variables and no observed fields, so the dirty flags only record whether
 * executeBindings has run since the last invalidateAll.
 */
package app.feature.ad.popup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_game_push (the ad flow page that opens the flow's ads one after the other): its root only. */
public class NfFragmentGamePushBinding extends ViewDataBinding {

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to one bit. Any non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final FrameLayout mboundView0;

    public NfFragmentGamePushBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 is the root, with no included layouts and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private NfFragmentGamePushBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read, now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later bind calls on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which only resets the flags here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // static inflaters and binders, as the data binding generator writes them for layout nf_fragment_game_push
    public static NfFragmentGamePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NfFragmentGamePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot follow LayoutInflater's rules; component may be the default
        // component.
        return ViewDataBinding.<NfFragmentGamePushBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.nf_fragment_game_push, root, attachToRoot, component);
    }

    public static NfFragmentGamePushBinding inflate(LayoutInflater inflater) {
        // With no parent, the root view is inflated detached, and its layout params are not taken
        // from a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NfFragmentGamePushBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NfFragmentGamePushBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from this same layout.
        return (NfFragmentGamePushBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.nf_fragment_game_push);
    }
}
