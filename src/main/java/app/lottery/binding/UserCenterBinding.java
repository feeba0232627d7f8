/*
 * Abstract binding for a user-center layout that nests a LotteryBaseBinding as lotteryContent. A
 * subclass supplies the views to the constructor and implements setViewModel to receive a
 * LotteryViewModel.
 */
package app.lottery.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.lottery.ui.action.viewmodel.LotteryViewModel;

public abstract class UserCenterBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is not a compile-time constant. Other classes read 0 from
     * here at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final AppCompatImageView avatarImage;

    public final LotteryBaseBinding lotteryContent;

    public final RelativeLayout mainContent;

    public final NestedScrollView scrollView;

    public final CommonUserWalletView walletView;

    /**
     * searchView and userCenterHeader are accepted but not stored. The other five views go into
     * public final fields.
     */
    public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView avatarImage
        , LotteryBaseBinding lotteryContent
        , RelativeLayout mainContent
        , AutoInsetView searchView
        , NestedScrollView scrollView
        , RelativeLayout userCenterHeader
        , CommonUserWalletView walletView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.lotteryContent = lotteryContent;
        this.mainContent = mainContent;
        this.scrollView = scrollView;
        this.walletView = walletView;
    }
    public abstract void setViewModel(LotteryViewModel viewModel);
}
