/*
 * Abstract data binding base for a card ad: its constructor forwards the component, root view and
 * local field count to ViewDataBinding and keeps the title, icon, action text and container views
 * in public final fields.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardAdBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView actionText;
    public final FrameLayout containerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order decides the fields: the first TextView goes to titleText, the second to
     * actionText.
     */
    public CardAdBaseBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2
            , FrameLayout containerLayout, CardView itemCardView) {
        super(obj, view, i);
        this.titleText = textView;
        this.iconImage = imageView;
        this.actionText = textView2;
        this.containerLayout = containerLayout;
    }
}
