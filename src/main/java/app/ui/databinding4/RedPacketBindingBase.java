/*
 * Defines the six views of the open red packet dialog binding: award amount text, open button,
 * countdown close view, main image, root layout and tips text. It also defines the static inflate
 * and bind entry points for that layout. Calls without a component take DataBindingUtil's default
 * component. Every overload finally passes the layout resource to ViewDataBinding, which
 * constructs the concrete subclass that supplies these views.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout libcommon_fragment_open_red_packet (the open red packet dialog) that its binding maps, in the order the binding passes them.
 */
public abstract class RedPacketBindingBase extends ViewDataBinding {
    /**
     * Assigned once, in the constructor, like the other view fields. Two fields are
     * AppCompatTextView, so passing them in the wrong order compiles but binds the award text and
     * the tips text to each other's views.
     */
    public final androidx.appcompat.widget.AppCompatTextView openRedPacketAwardMoneyTv;
    public final androidx.appcompat.widget.AppCompatButton openRedPacketBtn;
    /**
     * The close control is the library's CountDownCloseView rather than a plain image. The
     * layout's view at this id must be of that class, or the subclass's cast fails.
     */
    public final com.mc.cpyr.lib_common.widgets.CountDownCloseView openRedPacketCloseIv;
    public final androidx.appcompat.widget.AppCompatImageView openRedPacketMainIv;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView openRedPacketTv;

    public RedPacketBindingBase(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView openRedPacketAwardMoneyTv, androidx.appcompat.widget.AppCompatButton openRedPacketBtn, com.mc.cpyr.lib_common.widgets.CountDownCloseView openRedPacketCloseIv, androidx.appcompat.widget.AppCompatImageView openRedPacketMainIv, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView openRedPacketTv) {
        // Passes localFieldCount through so the base class can size the listeners for the
        // subclass's observed fields.
        super(bindingComponent, root, localFieldCount);
        this.openRedPacketAwardMoneyTv = openRedPacketAwardMoneyTv;
        this.openRedPacketBtn = openRedPacketBtn;
        this.openRedPacketCloseIv = openRedPacketCloseIv;
        this.openRedPacketMainIv = openRedPacketMainIv;
        this.rootLayout = rootLayout;
        this.openRedPacketTv = openRedPacketTv;
    }

    // static inflaters and binders, as the data binding generator writes them for layout libcommon_fragment_open_red_packet
    public static RedPacketBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<RedPacketBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_open_red_packet, root, attachToRoot, component);
    }

    public static RedPacketBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketBindingBase inflate(LayoutInflater inflater, Object component) {
        // Uses a null parent and no attach, so the caller places getRoot in a container.
        return ViewDataBinding.<RedPacketBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_open_red_packet, null, false, component);
    }

    public static RedPacketBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketBindingBase bind(View view, Object component) {
        // Expects a view inflated from this layout. The cast throws if the returned binding is
        // another type.
        return (RedPacketBindingBase) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_open_red_packet);
    }
}
