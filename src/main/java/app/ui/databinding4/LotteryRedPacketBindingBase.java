/*
 * Declares the views shared by the lottery red packet binding, along with the static entry points
 * that create one. The inflate overloads build the layout together with its binding, and the bind
 * overloads attach a binding to a view that is already inflated. The overloads without a component
 * argument delegate using the library's default binding component.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LotteryRedPacketBindingBase extends ViewDataBinding   {

    public static final int DEFAULT_VALUE;
    // Views
    @NonNull
    public final AppCompatTextView lotteryRedPacketCloseIv;
    /**
     * Marked nullable, unlike the other views, so callers need a null check before using it.
     */
    @Nullable
    public final LottieAnimationView lotteryRedPacketOpenBtn;
    @NonNull
    public final AppCompatTextView lotteryRedPacketTv;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * localFieldCount is passed through to ViewDataBinding, which sizes its listener slots from
     * it.
     */
    public LotteryRedPacketBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatTextView lotteryRedPacketCloseIv0, AppCompatImageView lotteryRedPacketIv0, LottieAnimationView lotteryRedPacketOpenBtn0, AppCompatTextView lotteryRedPacketTv0

    ) {
        super(bindingComponent, root, localFieldCount);
        this.lotteryRedPacketCloseIv = lotteryRedPacketCloseIv0;
        this.lotteryRedPacketOpenBtn = lotteryRedPacketOpenBtn0;
        this.lotteryRedPacketTv = lotteryRedPacketTv0;

    }

    // static inflaters and binders, as the data binding generator writes them for layout libcommon_fragment_lottery_red_packet
    public static LotteryRedPacketBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static LotteryRedPacketBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LotteryRedPacketBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot, component);
    }

    public static LotteryRedPacketBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LotteryRedPacketBindingBase inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<LotteryRedPacketBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_lottery_red_packet, null, false, component);
    }

    public static LotteryRedPacketBindingBase bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LotteryRedPacketBindingBase bind(android.view.View view, Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result to this
        // type.
        return (LotteryRedPacketBindingBase) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_lottery_red_packet);
    }
}
