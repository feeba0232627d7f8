package app.weather.data.minutely

/**
 * Minute-by-minute precipitation forecast of one area.
 */
class MinutelyData
