/*
 * Ignores every click; setting it makes a view clickable, consuming taps.
 */
package ad.manager.view;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		// Do nothing here
	}
}
