/*
 * Empty click handler; attaching it makes a view clickable and swallows its taps.
 */
package ad.nativemsg.view;

import android.view.View;

public class CloseListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
