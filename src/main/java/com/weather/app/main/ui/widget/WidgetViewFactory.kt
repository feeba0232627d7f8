package com.weather.app.main.ui.widget

/** Makes the views of the weather app widgets. */
class WidgetViewFactory
