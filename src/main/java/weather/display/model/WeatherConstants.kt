/*
 * Holds fixed Chinese label tables for wind direction, wind force, UV, allergy, apparent
 * temperature and air quality. It also turns a wind speed into a Beaufort force level that indexes
 * windNames.
 */
package weather.display.model

object WeatherConstants {
    /** 风向名称 */
    val windDirections: List<String> = listOf("北", "东北", "东", "东南", "南", "西南", "西", "西北", "北")
    /** 风向范围 */
    val windDirectionRanges: List<ClosedRange<Float>> = listOf(
            0F..15F,
            15F..75F,
            75F..105F,
            105F..165F,
            165F..195F,
            195F..255F,
            255F..285F,
            285F..345F,
            345F..360F)
    /**
     * Thirteen names, one for each force level from 0 to 12 that toBeaufortScale returns.
     */
    val windNames = arrayOf("无风", "软风", "轻风", "微风", "和风", "劲风", "强风", "疾风", "大风", "烈风", "狂风", "暴风", "飓风")
    /** 紫外线级别说明 */
    val uvLevels: List<String> = listOf("无", "很弱", "很弱", "弱", "弱", "中等", "中等", "强", "强", "很强", "很强", "极强")
    /** 过敏指数级别说明 */
    val allergyLevels: List<String> = listOf("少发", "较易发", "易发", "极易发")
    /** 体感级别说明 */
    val temperatureLevels: List<String> = listOf("极热", "极热", "很热", "热", "温暖", "凉爽", "冷", "寒冷", "寒冷")
    val airQualityNames = arrayOf("优", "良", "轻污染", "中污染", "重污染", "重污染")
    /**
     * Branches are exclusive upper bounds tested in rising order, so the first bound above the
     * speed wins. For example, 5.0 is not under 0.3, 1.6 or 3.4 but is under 5.5, giving 3 ("微风").
     * Any speed of 32.7 or more gives 12.
     */
    fun toBeaufortScale(wind: Float): Int {
        return when {
            wind < 0.3f -> 0
            wind < 1.6f -> 1
            wind < 3.4f -> 2
            wind < 5.5f -> 3
            wind < 8.0f -> 4
            wind < 10.8f -> 5
            wind < 13.9f -> 6
            wind < 17.2f -> 7
            wind < 20.8f -> 8
            wind < 24.5f -> 9
            wind < 28.5f -> 10
            wind < 32.7f -> 11
            else -> 12
        }
    }
}
