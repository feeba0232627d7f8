/*
 * Holds four text views for a dialog and offers static factories that inflate the
 * wallpaper_dialog_lock_screen_tip layout or bind a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. Every inflate path therefore ends in inflateInternal, and every bind
 * path ends in the inherited bind, both with the same layout id. A concrete subclass such as
 * WallpaperDialogBinding decides which mapped view goes into each field through its constructor
 * arguments.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTextBinding extends ViewDataBinding {

    public static final int INVALID_ID=0;

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    /**
     * The int is forwarded to ViewDataBinding as its count of observed local fields, and the
     * subclass shown passes 0.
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

    // static inflaters and binders, as the data binding generator writes them for layout wallpaper_dialog_lock_screen_tip
    public static DialogTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given, the inflater uses it for the new view's layout params; with attachToRoot
     * true the view is also added to it.
     */
    public static DialogTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogTextBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.wallpaper_dialog_lock_screen_tip, root, attachToRoot, component);
    }

    public static DialogTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogTextBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DialogTextBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.wallpaper_dialog_lock_screen_tip, null, false, component);
    }

    public static DialogTextBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic bind result is cast to this type, so the view must come from this layout.
     */
    public static DialogTextBinding bind(android.view.View view, Object component) {
        return (DialogTextBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.wallpaper_dialog_lock_screen_tip);
    }
}
