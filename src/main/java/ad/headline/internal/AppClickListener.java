/*
 * Forwards a view click to SplashManager.handleAdClick, passing the held manager's adParam as it
 * stands at click time.
 */
package ad.headline.internal;

import android.view.View;

public class AppClickListener implements View.OnClickListener {
    public final SplashManager liveData;

    public AppClickListener(SplashManager liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onClick(View v) {
        SplashManager.handleAdClick(liveData, liveData.adParam);
    }
}
