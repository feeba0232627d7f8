/*
 * Click handler for the empty placeholder. It only opens the player through
 * SingleCardView.openDetail, with no click report or listener call.
 */
package app.singlecard;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public final SingleCardView cardView;

    public EmptyClickListener(SingleCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View view) {
        SingleCardView.openDetail(this.cardView);
    }
}
