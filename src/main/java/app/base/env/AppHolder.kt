/*
 * Bundles a BaseApplication with its AppStatus in one immutable value.
 */
package app.base.env

import app.base.core.AppStatus
import app.base.core.BaseApplication

class AppHolder(val baseApp: BaseApplication, val appStatus: AppStatus)
