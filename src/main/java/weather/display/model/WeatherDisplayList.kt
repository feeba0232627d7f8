/*
 * Wraps the list of display entries; displays must be assigned before it is read.
 */
package weather.display.model

/**
 * 天气显示对象集合
 */
class WeatherDisplayList {
    lateinit var displays: List<WeatherDisplayWrap>
}
