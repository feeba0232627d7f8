/*
 * Shows a full-screen ad in its own activity and reports the outcome to a caller. The Launcher
 * companion stores the AdParams and an optional result callback in static soft references, then
 * starts the activity. initArgs reads those params back and hands the ad id, the ad layout host
 * and consumers built from the params to AdController. The activity closes itself when it is
 * resumed a second time. onDestroy sends an ERROR entry to any callback still held, then clears
 * both references, so startActivity has to run before each launch.
 */
package com.vellafen.api.biz.ad

import O000OOO0.oo0O0O.oOooo0Oo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.core.api.R
import app.logging.warn
import ad.flow.AdActivityConsumer
import ad.flow.AdController
import ad.flow.AdInfoConsumer
import app.ui.binding.host.ViewGroupHost
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.ui.base.AppApiViewModel
import app.ui.base.binding.BaseViewModel
import app.ui.base.binding2.BaseBindingActivity
import ad.callback.Consumer
import app.ui.ad.binding.LoadingBaseBinding
import app.logging.Log2 as Log
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.lang.ref.SoftReference

class AdActivity : BaseBindingActivity<LoadingBaseBinding, AppApiViewModel>() {

    override fun initArgs(bundle: Bundle?) {
        // Params come from the static soft reference, not the bundle, so they are null if they
        // were never set, were cleared by onDestroy, or were reclaimed by the garbage collector.
        val adParams = currentParams?.get()
        val adId = adParams?.adId
        if (adParams != null && !adId.isNullOrEmpty()) {
            AdController.instance.fetchAd(
                adId, ViewGroupHost((binding as LoadingBaseBinding).adLayout),
                this, AdInfoConsumer(adParams), AdActivityConsumer(this, adParams)
            )
        } else {
            // With no params or an empty id there is nothing to fetch, so both values are logged
            // and the activity closes.
            val builder = StringBuilder()
                .append(oOooo0Oo.ooOo0o00(byteArrayOf(), 121)).append(adParams)
                .append(oOooo0Oo.ooOo0o00(byteArrayOf(), 176)).append(adId)
            Log.warn(StringDecoder.decode(byteArrayOf(), 200),
                StringBuildHelper.appendDecoded(byteArrayOf(), 88, builder))
            finish()
        }
    }

    override fun initView() {
    }

    override fun initData() {
        val window = window
        // Lays content out behind the system bars and hides them; the sticky immersive flag lets a
        // swipe show the bars briefly without leaving full screen.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // Both the platform and the support action bar are hidden, since the base activity may
        // provide either one.
        actionBar?.hide()
        supportActionBar?.hide()

        val adParams = currentParams?.get()
        // The loading layout stays visible by default and is hidden only when params exist and
        // turn showProgress off.
        if (adParams != null && !adParams.showProgress) {
            (binding as LoadingBaseBinding).loadingLayout.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.api_activity_ad
    }

    override fun createViewModel(): AppApiViewModel {
        return ViewModelProvider(this)[AppApiViewModel::class.java]
    }

    /**
     * Set on the first resume, so any later resume means the activity was paused and returned to,
     * and it then closes.
     */
    private var resumed: Boolean = false

    override fun onResume() {
        super.onResume()
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reruns the fetch with whatever params the launcher stored last; the new intent's extras
        // are not read.
        initArgs(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Whenever both references are still held, the callback gets AdStatus.ERROR, and
        // isFallback only picks which message goes with it.
        val adParams = currentParams?.get()
        val callback = resultCallback?.get()
        if (adParams != null && callback != null) {
            val msg = if (adParams.isFallback)
                oOooo0Oo.ooOo0o00(byteArrayOf(), 10) else StringDecoder.decode(byteArrayOf(), 205)
            callback.accept(AdEntry(
                AdLoadConfig(adParams.adId), AdStatus.ERROR, msg
            ))
        }
        // Clearing the statics keeps a later launch from reusing this ad's params or callback.
        currentParams = null
        resultCallback = null
    }

    companion object Launcher {
        // Decoded once on class initialization; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 114)
        }

        /**
         * Soft references let the garbage collector drop the params and callback under memory
         * pressure, so every reader has to handle null.
         */
        private var currentParams: SoftReference<AdParams>? = null
        @JvmField
        var resultCallback: SoftReference<Consumer<AdEntry<AdLoadConfig>>>? = null

        fun startActivity(
            context: Context,
            adParams: AdParams,
            callback: Consumer<AdEntry<AdLoadConfig>>?
        ) {
            currentParams = SoftReference(adParams)
            if (callback != null) {
                // A null callback leaves any earlier stored callback in place.
                resultCallback = SoftReference(callback)
            }
            val intent = Intent(context, AdActivity::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity, such as an Application, and throws without it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    class AdParams(val adId: String) {
        @JvmField
        var label: String? = null
        @JvmField
        var title: String? = null
        var showProgress: Boolean = true
        @JvmField
        var isFallback: Boolean = false

        /**
         * Equality and hashCode use only adId, so params that differ only in label, title or flags
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdParams) return false
            if (adId != other.adId) return false
            return true
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(byteArrayOf(), 98)).append(adId).append(')')
            return sb.toString()
        }

    }

}
