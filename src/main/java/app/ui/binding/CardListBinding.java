/*
 * Exposes a card layout's root and content containers, its footer, its title and eight text views
 * as public fields. A concrete subclass maps the views and supplies the binding behaviour. The
 * class keeps no state beyond these references and defines no methods of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;

    /**
     * Thirty views arrive but only twelve are kept; the cards, images, labels and inner text
     * layout are dropped after the call. Many parameters share a type, and labelFifth sits between
     * textSeventh and textEighth. A subclass must pass arguments in exactly this order, because a
     * misplaced TextView still compiles and silently binds the wrong view.
     */
    public CardListBinding(Object bindingComponent,
                          View root,
                          int localFieldCount,
                          CardView cardFirst,
                          ConstraintLayout rootLayout,
                          CardView cardSecond,
                          TextView titleView,
                          CardView cardThird,
                          ConstraintLayout contentLayout,
                          LinearLayout footerLayout,
                          ConstraintLayout textLayoutFirst,
                          ImageView imageFirst,
                          ImageView imageSecond,
                          ImageView imageThird,
                          ImageView imageFourth,
                          ImageView imageFifth,
                          ImageView imageSixth,
                          TextView labelFirst,
                          TextView labelSecond,
                          TextView labelThird,
                          TextView labelFourth,
                          TextView textFirst,
                          TextView textSecond,
                          TextView textThird,
                          TextView textFourth,
                          TextView textFifth,
                          TextView textSixth,
                          TextView textSeventh,
                          TextView labelFifth,
                          TextView textEighth
    ) {
        // Passes localFieldCount through so the base class can size its table of observed-field
        // listeners before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
    }
}
