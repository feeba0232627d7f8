package weather.display.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** The weather page's wind force: the Beaufort scale from a wind speed in m/s. */
class WeatherConstantsTest {

    @Test
    fun beaufortForceStepsUpAtEachLowerBound() {
        assertEquals(0, WeatherConstants.toBeaufortScale(0.29f)) // calm
        assertEquals(1, WeatherConstants.toBeaufortScale(0.3f)) // a bound belongs to the force above it
        assertEquals(4, WeatherConstants.toBeaufortScale(5.5f))
        assertEquals(11, WeatherConstants.toBeaufortScale(32.69f))
        assertEquals(12, WeatherConstants.toBeaufortScale(40f)) // hurricane and above
        assertEquals("和风", WeatherConstants.windNames[WeatherConstants.toBeaufortScale(6f)])
    }
}
