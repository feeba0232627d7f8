/*
 * Hosts the splash ad layout. When the activity is created, it starts a request limited to 5000 ms
 * whose failure callback reports -3 to the button observer. It also subscribes to the ad manager's
 * status events for as long as its view lives. The status consumer calls commitSplashFragment on
 * failure, close or skip, and that call removes this fragment from its parent manager.
 */
package app.ad.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ad.databinding.OpenLayoutSplashAdBinding
import ad.flow.AdManager
import app.logging.Log2 as Logger
import app.base.timeout.TimeoutScope
import app.base.ui.BaseBindingFragment
import app.common.util.CoroutineHelper
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import app.util.codec.ByteStrings

class SplashAdFragment : BaseBindingFragment() {

    companion object

    /**
     * Built lazily on first access, so status handling and the timeout share this one observer.
     */
    internal val btnObserver by lazy { BtnInterfaceObserver(this) }
    /**
     * Holds the handle from launchWithTimeout and stays null until onActivityCreated runs.
     */
    var adRequest: TimeoutScope.Drone? = null
    override fun clearAdState() { }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return OpenLayoutSplashAdBinding.inflate(inflater, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.log(StringDecoder.decryptString(byteArrayOf(), 205))
        //广告最多5000毫秒
        val scope = TimeoutScope(lifecycleScope)
        val onFailure = Runnable {
            if (CoroutineHelper.isLoggable(1)) {
                Logger.log(ByteStrings.decode(byteArrayOf(), 62).toString())
            }
            btnObserver.handle(-3)
        }
        adRequest = scope.launchWithTimeout(5000L, onFailure)
        //广告初始化
        AdManager.getInstance().statusEvent.observe(viewLifecycleOwner, AdStateObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal fun commitSplashFragment() {
        // parentFragmentManager throws once the fragment is no longer attached
        val fragmentManager = try {
            parentFragmentManager
        } catch (e: Exception) {
            null
        }
        // A detached fragment yields no manager here, so the call then does nothing.
        if (fragmentManager != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(this)
            transaction.commit()
        }
    }

}
