/*
 * Declares the abstract binding for the lottery red packet success layout and exposes the gold
 * view, next button, number text and close text as final fields. Each static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with the same layout resource, and the
 * overloads without a component fill in DataBindingUtil's default component. Every result is cast
 * to this type, so the layout must produce a binding of this class or a subclass.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class LotteryRedPacketSucBaseBinding extends ViewDataBinding
{
    /**
     * Assigned once, to 0, in the static block.
     */
    public static final int variableCount;
    public final MySelfGoldView goldView;
    public final AppCompatButton nextButton;
    public final AppCompatTextView numberText;
    public final AppCompatTextView closeText;

    static
    {
        variableCount = 0;
    }

    public LotteryRedPacketSucBaseBinding(Object component, View view, int localFieldCount, AppCompatTextView closeText,
                                          AppCompatImageView closeImage, AppCompatButton nextButton, AppCompatTextView numberText,
                                          AppCompatTextView titleText, MySelfGoldView goldView)
    {
        super(component, view, localFieldCount);
        this.closeText = closeText;
        this.nextButton = nextButton;
        this.numberText = numberText;
        this.goldView = goldView;
    }

    // static inflaters and binders, as the data binding generator writes them for layout libcommon_fragment_lottery_red_packet_suc
    public static LotteryRedPacketSucBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Lets callers without a custom DataBindingComponent use the default one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LotteryRedPacketSucBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to root.
        return ViewDataBinding.<LotteryRedPacketSucBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_lottery_red_packet_suc, root, attachToRoot, component);
    }

    public static LotteryRedPacketSucBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LotteryRedPacketSucBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the inflated view has no parent and no parent layout
        // params.
        return ViewDataBinding.<LotteryRedPacketSucBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_lottery_red_packet_suc, null, false, component);
    }

    public static LotteryRedPacketSucBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LotteryRedPacketSucBaseBinding bind(android.view.View view, Object component) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (LotteryRedPacketSucBaseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_lottery_red_packet_suc);
    }
}
