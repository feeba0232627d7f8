/*
 * Pairs the activity to open from with an optional SDK config.
 */
package app.news.fragment

import ad.code.model.TabConfigs
import app.ui.base.BaseActivity

class RouteRequest(val request: BaseActivity, val converter: TabConfigs.SdkInfo?) {
}
