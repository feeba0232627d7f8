/*
 * Holds the views shared by a cash withdrawal layout binding. The constructor passes the binding
 * component, the root and the observable-field count to ViewDataBinding, then keeps five of the
 * given views in final fields that subclasses and callers read directly.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashWithdrawBindingBase extends ViewDataBinding   {

    public static final int DEFAULT_VALUE;
    // Views
    @NonNull
    public final AppCompatImageButton imageButton;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CashProgressLayout progressLayout;
    @NonNull
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * localFieldCount is passed through to ViewDataBinding, which sizes its field listener slots
     * from it, so a subclass can register at most that many observable fields.
     */
    public CashWithdrawBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatImageButton imageButton0, AppCompatTextView previewLayout, AppCompatButton button0, AppCompatTextView titleText0, CashProgressLayout progressLayout, ConstraintLayout rootLayout, AppCompatTextView subtitleText0

    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton0;
        this.button = button0;
        this.subtitleText = subtitleText0;
        this.titleText = titleText0;
        this.progressLayout = progressLayout;

    }
}
