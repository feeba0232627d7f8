/*
 * Abstract data-binding base for a lottery layout. A subclass maps the inflated views and passes
 * them to the constructor, which keeps six of them in public final fields that callers reach
 * directly.
 */
package app.lottery.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public abstract class LotteryBaseBinding extends ViewDataBinding {

    public final FrameLayout lotteryAd;

    public final AppCompatImageView lotteryDialIv;

    public final RecyclerView lotteryListView;

    public final LottieAnimationView lotteryPointerAnim;

    public final AppCompatImageView lotteryPointerIv;

    public final ResidueDegreeView tipView;

    /**
     * Takes ten views but stores six. lotteryActivityTipTitle, lotteryFootIv, lotteryListIv and
     * lotteryRedPacketTitle are accepted and not kept, so this class gives no access to them.
     */
    public LotteryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView lotteryActivityTipTitle
        , FrameLayout lotteryAd
        , AppCompatImageView lotteryDialIv
        , AppCompatImageView lotteryFootIv
        , AppCompatImageView lotteryListIv
        , RecyclerView lotteryListView
        , LottieAnimationView lotteryPointerAnim
        , AppCompatImageView lotteryPointerIv
        , AppCompatImageView lotteryRedPacketTitle
        , ResidueDegreeView tipView
        ) {
        // The superclass call has to come first. It records the binding component, root and local
        // field count before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.lotteryAd = lotteryAd;
        this.lotteryDialIv = lotteryDialIv;
        this.lotteryListView = lotteryListView;
        this.lotteryPointerAnim = lotteryPointerAnim;
        this.lotteryPointerIv = lotteryPointerIv;
        this.tipView = tipView;
    }
}
