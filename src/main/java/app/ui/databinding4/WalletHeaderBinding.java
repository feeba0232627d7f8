/*
 * Keeps the root layout, title text and wallet view of a wallet header layout in public fields;
 * the inset view passed first is not stored.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WalletHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CommonUserWalletView walletView;

    /**
     * The fields are assigned after the ViewDataBinding constructor returns, so they are still
     * null for the whole of that call.
     */
    public WalletHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoInsetView topHeight
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
        , CommonUserWalletView walletView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.walletView = walletView;
    }

}
