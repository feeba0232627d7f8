/*
 * An empty view model; WebFragment2 obtains it scoped to its activity.
 */
package app.browser.host

import app.ui.base.ApiViewModel

class BrowserViewModel : ApiViewModel() {
}
