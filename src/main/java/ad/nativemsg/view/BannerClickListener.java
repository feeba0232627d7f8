/*
 * Click listener whose onClick is empty, so clicks on the view it is attached to do nothing.
 */
package ad.nativemsg.view;

import android.view.View;

public class BannerClickListener implements View.OnClickListener {
    public BannerClickListener() {
    }

    @Override
    public void onClick(View view) {
    }
}
