package app.wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Four-text dialog base. The field names give slot order, not meaning; each subclass decides which
 * view fills which slot.
 */
public abstract class DialogTextBinding extends ViewDataBinding {

    public static final int INVALID_ID=0;

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    /**
     * In WallpaperDialogBinding, firstText is cancel and thirdText is lock screen, so check the
     * subclass before relying on position.
     */
    public DialogTextBinding(Object dataBindingComponent, View rootView, int value,
                                AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
                                AppCompatTextView fourthText) {
        super(dataBindingComponent, rootView, value);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
