/*
 * Holds typed handles to the views of a cash progress screen for Android data binding: a title row
 * with images and texts, two progress bars and a tip line. The constructor hands the component,
 * root view and local field count to ViewDataBinding, then keeps each view in a public field, so
 * callers reach views directly instead of looking them up by ID.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashProgressBinding extends ViewDataBinding
{
    /**
     * Not final, unlike the view fields, so this reference can change after construction; it goes
     * through the abstract setter below.
     */
    public CashProgressLayout progressLayout;
    public final AppCompatImageView backImage;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView actionImage;
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final TextView tipText;

    /**
     * Stores each handle exactly as given, so a null argument leaves its field null for the life
     * of the binding.
     */
    public CashProgressBinding(Object component, View view, int localFieldCount, AppCompatImageView backImage,
                               AppCompatTextView titleText, AppCompatImageView iconImage,
                               AppCompatTextView subtitleText, AppCompatImageView actionImage,
                               ProgressBar firstProgressBar, ProgressBar secondProgressBar,
                               TextView tipText)
    {
        super(component, view, localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.actionImage = actionImage;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.tipText = tipText;
    }

    /**
     * Subclasses decide how a new progress layout is applied.
     */
    public abstract void setProgressLayout(CashProgressLayout progressLayout);
}
