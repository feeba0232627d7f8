/*
 * Carries one weather entry's display values as Gson-mapped text and level fields keyed by short
 * JSON names. It also holds transient date, calendar and day-name state that Gson skips and
 * callers fill in. weekday is derived from calendar and cached once non-empty, while nearDay is
 * recomputed from dayName on every read. equals, hashCode and toString all go through those
 * getters, so comparing or hashing an entry can fill the weekday cache.
 */
package weather.display.model

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * 天气显示数据
 */
class WeatherDisplayWrap {
    // <气温> 最低气温
    @SerializedName("tl")
    var temperatureLow: CharSequence = ""
    // <气温> 最高气温
    @SerializedName("th")
    var temperatureHigh: CharSequence = ""

    /**
     * Like the other CharSequence fields, this keeps its empty default when the JSON lacks the
     * key.
     */
    @SerializedName("t")
    var temperature: CharSequence = ""
    /**
     * The three temperature levels appear only in toString; equals and hashCode ignore them.
     */
    @SerializedName("tlv")
    var tempLv: Int = 0
    @SerializedName("thlv")
    var tempHighLv: Int = 0
    @SerializedName("tllv")
    var tempLowLv: Int = 0

    /**
     * weatherType reads this code back as a String.
     */
    @SerializedName("wc")
    var weatherCode: CharSequence = ""
    @SerializedName("wn")
    var weatherName: CharSequence = ""

    /** The weather code as text ("CLEAR_DAY", "LIGHT_RAIN" ...), which picks the background. */
    val weatherType: String
        get() = weatherCode.toString()

    /** The day's highest temperature, [temperatureHigh]. */
    fun high(): CharSequence = temperatureHigh

    /** The day's lowest temperature, [temperatureLow]. */
    fun low(): CharSequence = temperatureLow

    /** [high], for the callers that name it so. */
    fun highTemp(): CharSequence = temperatureHigh

    /** [low], for the callers that name it so. */
    fun lowTemp(): CharSequence = temperatureLow

    /** The weather's name, [weatherName]. */
    fun weatherName(): CharSequence = weatherName

    // <湿度>
    @SerializedName("hu")
    var humidity: CharSequence = ""

    // <气压>
    @SerializedName("pr")
    var pressure: CharSequence = ""

    // <风向>
    @SerializedName("wd")
    var windDirect: CharSequence = ""

    // 风速
    @SerializedName("wi")
    var wind: CharSequence = ""
    /**
     * Integer wind level, compared in equals and mixed into hashCode next to the wind text.
     */
    @SerializedName("wlv")
    var windLv: Int = 0

    // <紫外线>
    @SerializedName("uv")
    var uv: CharSequence = ""

    // <空气质量>
    @SerializedName("aqilv")
    var airQualityLv: Int = 0
    /**
     * Text shown with airQualityLv; both take part in equals and hashCode.
     */
    @SerializedName("aqi")
    var airQuality: CharSequence = ""

    // 能见度
    @SerializedName("vis")
    var visibility: CharSequence = ""

    // 日出时间
    @SerializedName("srt")
    var sunRiseTime: CharSequence = ""
    // 日落时间
    @SerializedName("sst")
    var sunSetTime: CharSequence = ""

    /**
     * Not read from JSON; equals compares it with Date's own equality, and a null here matches
     * only another null.
     */
    @Transient
    var date: Date? = null
    /**
     * Only source for weekday: if this is still null on the first read, weekday stays empty until
     * a later read finds it set.
     */
    @Transient
    var calendar: Calendar? = null

    @SerializedName("h")
    var hour: CharSequence = ""

    @SerializedName("d")
    var day: CharSequence = ""
    /**
     * dayAlias and dayName take no part in equals, hashCode or toString.
     */
    @SerializedName("d")
    var dayAlias: CharSequence = ""
    /**
     * Drives nearDay; only the exact strings "今天", "明天" and "后天" make it true.
     */
    @Transient
    var dayName: String = ""

    /** 周日、周一、...、周六，由 calendar 计算并缓存 */
    @Transient
    var weekday: String = ""
        get() {
            // Computes only while the cache is empty, so a calendar changed after the first
            // successful read does not update the weekday.
            if (field == null || field!!.isEmpty()) {
                calendar?.let {
                    Calendar.getInstance()
                    // A calendar whose DAY_OF_WEEK is Calendar.MONDAY yields "周一"; any value
                    // outside the seven constants yields "~".
                    val newField = when (it[Calendar.DAY_OF_WEEK]) {
                        Calendar.SUNDAY -> "周日"
                        Calendar.MONDAY -> "周一"
                        Calendar.TUESDAY -> "周二"
                        Calendar.WEDNESDAY -> "周三"
                        Calendar.THURSDAY -> "周四"
                        Calendar.FRIDAY -> "周五"
                        Calendar.SATURDAY -> "周六"
                        else -> "~"
                    }
                    field = newField
                }
            }
            return field
        }

    /** 是否为今天、明天或后天的天气内容 */
    @Transient
    var nearDay: Boolean = false
        get() {
            // Recomputed from dayName on every read, so a value assigned directly is replaced on
            // the next get; for example, dayName "明天" gives true and "周三" gives false.
            field = when (dayName) {
                "今天", "明天", "后天" -> true
                else -> false
            }
            return field
        }

    // <指数>
    @SerializedName("coldLv")
    var coldLv: CharSequence = ""
    @SerializedName("lifeLv")
    var comfortLv: CharSequence = ""
    @SerializedName("carWashingLv")
    var carWashingLv: CharSequence = ""
    @SerializedName("dressingLv")
    var dressingLv: CharSequence = ""

    /**
     * Returns false at the first differing field. CharSequence fields use the runtime type's
     * equals, so a String and a StringBuilder holding the same text compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so null and subclasses are rejected.
        if (javaClass != other?.javaClass) return false

        other as WeatherDisplayWrap

        if (temperature != other.temperature) return false
        if (temperatureLow != other.temperatureLow) return false
        if (temperatureHigh != other.temperatureHigh) return false

        if (weatherCode != other.weatherCode) return false
        if (weatherName != other.weatherName) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false

        if (windDirect != other.windDirect) return false
        if (wind != other.wind) return false
        if (windLv != other.windLv) return false

        if (uv != other.uv) return false

        if (airQualityLv != other.airQualityLv) return false
        if (airQuality != other.airQuality) return false

        if (visibility != other.visibility) return false

        if (sunRiseTime != other.sunRiseTime) return false
        if (sunSetTime != other.sunSetTime) return false

        if (date != other.date) return false
        if (calendar != other.calendar) return false

        if (hour != other.hour) return false
        if (day != other.day) return false
        if (comfortLv != other.comfortLv) return false
        if (coldLv != other.coldLv) return false

        // Reading weekday here may compute and cache it on both objects.
        if (weekday != other.weekday) return false
        if (nearDay != other.nearDay) return false
        if (carWashingLv != other.carWashingLv) return false
        if (dressingLv != other.dressingLv) return false

        return true
    }

    /**
     * Folds in the same fields as equals with the usual 31 multiplier, so equal entries hash
     * alike. It also mixes in a constant term that is identical for every instance.
     */
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + temperatureLow.hashCode()
        result = 31 * result + temperatureHigh.hashCode()

        result = 31 * result + weatherCode.hashCode()
        result = 31 * result + weatherName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + pressure.hashCode()

        result = 31 * result + windDirect.hashCode()
        result = 31 * result + wind.hashCode()
        result = 31 * result + windLv
        result = 31 * result + uv.hashCode()

        result = 31 * result + airQualityLv
        result = 31 * result + airQuality.hashCode()

        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunRiseTime.hashCode()
        result = 31 * result + sunSetTime.hashCode()

        // futureAlert 恒为空
        result = 31 * result + "".hashCode()
        // A null date or calendar contributes 0.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)

        result = 31 * result + hour.hashCode()
        result = 31 * result + day.hashCode()

        result = 31 * result + comfortLv.hashCode()
        result = 31 * result + coldLv.hashCode()

        // This read can fill the weekday cache, as in equals.
        result = 31 * result + weekday.hashCode()
        result = 31 * result + nearDay.hashCode()

        result = 31 * result + carWashingLv.hashCode()
        result = 31 * result + dressingLv.hashCode()
        return result
    }

    /**
     * Unlike equals, this prints the three temperature levels, plus a fixed weatherIcon=0 and an
     * empty futureAlert.
     */
    override fun toString(): String {
        return "WeatherDisplayWrap(" +
                "tempLv=$tempLv, tempHighLv=$tempHighLv, tempLowLv=$tempLowLv, " +
                "temperature=$temperature, temperatureLow=$temperatureLow, temperatureHigh=$temperatureHigh, " +
                "weatherCode=$weatherCode, weatherName=$weatherName, weatherIcon=0, " +
                "humidity=$humidity, pressure=$pressure, " +
                "windDirect=$windDirect, wind=$wind, windLv=$windLv, " +
                "uv=$uv, airQualityLv=$airQualityLv, airQuality=$airQuality, visibility=$visibility, " +
                "sunRiseTime=$sunRiseTime, sunSetTime=$sunSetTime, futureAlert=, " +
                "date=$date, calender=$calendar, " +
                "hour=$hour, day=$day, " +
                "comfortLv=$comfortLv, coldLv=$coldLv, carWashingLv=$carWashingLv, dressingLv=$dressingLv)"
    }
}
