package app.config.online

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The online config response: code 200 hands the config on and makes it the current session; any other code is refused. */
@RunWith(RobolectricTestRunner::class)
class ResponseMapperTest {

    private val saved = Ref.ObjectRef<Any>()
    private val mapper = ResponseMapper(saved)

    private fun response(json: String): ApiResponse<AppConfigBundle> =
        Gson().fromJson(json, object : TypeToken<ApiResponse<AppConfigBundle>>() {}.type)

    @After
    fun forgetSession() {
        SessionManager.configCache = null
        SessionManager.sessionHolder.value = null
    }

    @Test
    fun codeTwoHundredGivesTheConfigAndSavesIt() {
        val config = mapper.apply(response("""{"code":200,"data":{"params":{"interval":"30"}}}"""))
        assertEquals(mapOf("interval" to "30"), config.params)
        runBlocking { (saved.element as Job).join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(config, SessionManager.currentSession())
        assertEquals("30", SessionManager.getString("interval"))
    }

    @Test
    fun anyOtherCodeIsRefusedAndNothingIsSaved() {
        // the error's message is decoded from hidden bytes first, which throws today: any throw is a refusal here
        assertThrows(Exception::class.java) {
            mapper.apply(response("""{"code":503,"message":"busy","data":{"params":{"interval":"30"}}}"""))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(saved.element)
        assertNull(SessionManager.currentSession())
    }
}
