package app.network.api2

import ad.callback.Consumer
import androidx.test.core.app.ApplicationProvider
import app.storage.files.AppHolder
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network services share one response cache: two open caches over one folder would spoil each other's files. */
@RunWith(RobolectricTestRunner::class)
class ApiClientFactoryTest {
    interface Api

    @Test
    fun twoServicesShareOneCache() {
        AppHolder.application = ApplicationProvider.getApplicationContext()
        val caches = mutableListOf<Cache?>()
        repeat(2) {
            ApiClientFactory.createService("http://localhost/", Api::class.java, Consumer { caches += it.build().cache })
        }
        assertSame(caches[0], caches[1])
    }
}
