/*
 * Holds the views of a cash-progress layout as final public fields: close and action buttons, a
 * CashProgressLayout and title, subtitle and amount texts, each assigned once by the constructor.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashProgressBinding4 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatImageButton closeButton;
    public final CashProgressLayout progressLayout;

    public final static int DEFAULT_VALUE = 0;

    /**
     * Argument order differs from field order: the close button comes before the action button, so
     * subclasses must pass them in this sequence.
     */
    public CashProgressBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton, AppCompatButton actionButton, CashProgressLayout progressLayout, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView amountView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.progressLayout = progressLayout;

        titleText = titleView;
        subtitleText = subtitleView;
        amountText = amountView;
    }

    /**
     * Declared after the constructor, which Java allows; as final fields they must still be
     * assigned there.
     */
    public final AppCompatTextView amountText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
}
