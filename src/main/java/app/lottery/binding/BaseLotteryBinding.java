/*
 * Abstract data-binding base whose constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.lottery.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLotteryBinding extends ViewDataBinding {

    public BaseLotteryBinding(Object oBinding, View root, int localFieldCount, AppCompatTextView lotteryAnnounceMarquee, FrameLayout lotteryAnnounceTitleContainer,
                              AppCompatImageView lotteryAnnounceTitleIcon, AppCompatImageView lotteryAnnounceTitle) {
        // localFieldCount sizes ViewDataBinding's table of observable fields, which subclasses
        // listen to for change notifications.
        super(oBinding, root, localFieldCount);
    }

}
