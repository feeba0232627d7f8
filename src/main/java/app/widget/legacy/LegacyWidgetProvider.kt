/*
 * Declares a widget provider whose behavior all comes from WidgetProviderBase.
 */
package app.widget.legacy

import shared.widget.common.WidgetProviderBase

class LegacyWidgetProvider : WidgetProviderBase() {

}
