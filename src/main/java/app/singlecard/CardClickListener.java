/*
 * Click handler for a filled card. It opens the player through SingleCardView.openDetail, reports
 * the click to the card's tracker, and, when the card parameters carry a listener, passes the
 * item's group id to onDPClick.
 */
package app.singlecard;

import android.view.View;

import java.util.HashMap;

public class CardClickListener implements View.OnClickListener {
    public final SingleCardView cardView;

    public CardClickListener(SingleCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View view) {
        SingleCardView.openDetail(this.cardView);

        if (cardView.reporter != null) {
            cardView.reporter.reportClick(this.cardView.params.mScene);
        }

        if (cardView.params != null && cardView.params.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", cardView.item.groupId);
            cardView.params.mListener.onDPClick(map);
        }
    }
}
