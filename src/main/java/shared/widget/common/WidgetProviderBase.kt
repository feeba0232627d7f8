package shared.widget.common

import android.appwidget.AppWidgetProvider

/** Common base of the app's home-screen widget providers. */
open class WidgetProviderBase : AppWidgetProvider()
