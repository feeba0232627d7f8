package ad.cpu.listener

import ad.callback.ApiResponse
import app.ui.model.ActionItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Baidu feed items become news rows: title and author shown, pictures from the large list else the small one, the row
 *  kind set by whether there are pictures; the caller is answered once, an empty load as a failure. */
@RunWith(RobolectricTestRunner::class)
class CpuAdCallbacksTest {

    private fun cpuData(vararg values: Pair<String, Any?>): IBasicCPUData {
        val map = mapOf("getType" to "news", *values)
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicCPUData::class.java)) { _, m, _ ->
            map[m.name] ?: if (m.returnType == Boolean::class.javaPrimitiveType) false else if (m.returnType == Int::class.javaPrimitiveType) 0 else null
        } as IBasicCPUData
    }

    private fun listener(answers: MutableList<ApiResponse<List<ActionItem>>>) = CpuAdCallbacks.CpuAdListener { answers.add(it) }

    @Test
    fun itemsBecomeRowsAndTheCallerIsAnsweredOnce() {
        val answers = mutableListOf<ApiResponse<List<ActionItem>>>()
        val cpu = listener(answers)
        cpu.onAdLoaded(mutableListOf(
            cpuData("getTitle" to "Rain", "getAuthor" to "Daily", "getSmallImageUrls" to listOf("s.jpg")),
            cpuData("getTitle" to "Sun", "getImageUrls" to emptyList<String>()),
        ))
        cpu.onAdError("late", 7) // after an answer: ignored
        val rows = answers.single().data!!
        assertEquals(listOf("Rain", "Sun"), rows.map { it.subtitle })
        assertEquals(listOf("Daily", null), rows.map { it.name })
        assertEquals(listOf(listOf("s.jpg"), null), rows.map { it.tags })
        assertEquals(listOf(1, 0), rows.map { it.type })
        assertNotNull(rows[0].tracker)
    }

    @Test
    fun anEmptyLoadIsAFailure() {
        val answers = mutableListOf<ApiResponse<List<ActionItem>>>()
        listener(answers).onAdLoaded(mutableListOf())
        assertEquals(1, answers.single().code)
        assertNull(answers.single().data)
    }
}
