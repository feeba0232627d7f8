package com.weather.app.main.ui.widget

/** The 3x1 weather widget; it hands the system's update requests on as the 4x2 one does. */
class WeatherWidgetProvider3x1 : WeatherWidgetProvider()
