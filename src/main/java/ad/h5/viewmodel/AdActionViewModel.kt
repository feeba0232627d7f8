/*
 * A view model handles a tap on a list item. If the item still carries a nonzero version or a
 * nonempty code, it clears both, saves the current item list as a timestamped batch and publishes
 * the tapped index. It then branches on the item's type. Types 0 to 3 each open an event and check
 * a session config flag, then either broadcast or navigate, or post a toast. Types 4 and 5 hand a
 * parameter holder to the event dispatcher through the call bridge and then navigate with an
 * argument. The nested listener logs every ad status and opens one more event on exposure.
 */
package ad.h5.viewmodel

import android.content.Context
import android.content.Intent
import app.permission.ui.RouterNavigator
import app.holder.StoreHolder
import app.logging.Log2 as Logger
import app.model3.ItemBatch
import app.model3.ItemInfo
import ad.callback.Consumer
import app.ui.base.binding.BaseViewModel
import ui.ToastUtils
import app.lifecycle.support.EventDispatcher
import app.config.online.SessionManager
import com.alibaba.android.arouter.launcher.ARouter
import app.util.codec.CallBridge
import app.util.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import java.util.Date
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.MutableLiveData
import app.util.codec.TextDecoder

/**
 * The repository's store receives the batches saved in dispatchAction.
 */
class AdActionViewModel(val repository: StoreHolder) : BaseViewModel() {
    val listData = MutableLiveData<List<Any>>()
    val positionData = MutableLiveData<Int>()
    val statusData: Consumer<AdStatus?> = StatusListener()
    /**
     * While this is null, dispatchAction saves nothing, but it still resets the item and publishes
     * the index.
     */
    var adItems: List<ItemInfo>? = null

    fun dispatchAction(
        context: Context,
        index: Int,
        item: ItemInfo
    ) {
        // Reset the item's count and detail, then store the current list
        if (item.version != 0 || item.code.isNotEmpty()) {
            // For example, an item with version 3 and code "x" becomes version 0 and code "". A
            // later tap on it skips this block because both checks then fail.
            item.version = DEFAULT_TYPE
            item.code = ""
            adItems?.let {
                // The batch holds a new mutable copy stamped with the current epoch milliseconds.
                // The item is reset before this copy is made, so if the tapped item is in adItems,
                // the saved batch holds its cleared state.
                val batch = ItemBatch(it.toMutableList(), Date().time)
                repository.store.save(batch)
            }
            // This is set only when a reset happened, and LiveData requires value to be set on the
            // main thread.
            positionData.value = index
        }

        // Handle action
        val type = item.type
        // Types outside 0 to 5 get only the reset above.
        when (type) {
            0 -> {
                EventDispatcher.open(StringDecoder.decode(byteArrayOf(), 250))
                // A missing session, config or flag counts as invalid and leads to the toast
                // branch.
                val valid =
                    SessionManager.sessionHolder.get()?.appConfig?.isLotteryValid
                        ?: false
                if (valid) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 82)))
                } else {
                    ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 218))
                }
            }
            1 -> {
                EventDispatcher
                    .open(TextDecoder.decode(byteArrayOf(), 185))
                val valid =
                    SessionManager.sessionHolder.get()?.appConfig?.isGglValid ?: false
                if (valid) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 253)))
                } else {
                    ToastUtils.postToast(TextDecoder.decode(byteArrayOf(), 117))
                }
            }
            2 -> {
                EventDispatcher.open(StringDecoder.decode(byteArrayOf(), 56))
                val valid =
                    SessionManager.sessionHolder.get()?.appConfig?.isPhoneValid
                        ?: false
                if (valid) {
                    val navigation =
                        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 140)).navigation()
                    // navigation() can return another type or null, and only an H5Play result is
                    // used.
                    if (navigation is H5Play) {
                        navigation.isPlayable(context)
                    }
                } else {
                    ToastUtils.postToast(TextDecoder.decode(byteArrayOf(), 166))
                }
            }
            3 -> {
                EventDispatcher.open(StringDecoder.decode(byteArrayOf(), 71))
                val valid =
                    SessionManager.sessionHolder.get()?.appConfig?.isCcyValid ?: false
                if (valid) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 21)))
                } else {
                    ToastUtils.postToast(TextDecoder.decode(byteArrayOf(), 117))
                }
            }
            4 -> {
                val adInfoKey = StringDecoder.decode(byteArrayOf(), 64)
                // The parameter map is built and handed to the dispatcher through the call bridge
                val holder = CallBridge.newParams(byteArrayOf(), 142, adInfoKey)
                holder.put(TextDecoder.decode(byteArrayOf(), 150), adInfoKey)
                CallBridge.postParams(byteArrayOf(), 199, EventDispatcher, holder)
                RouterNavigator.navigateWithArgs(
                    context,
                    TextDecoder.decode(byteArrayOf(), 40),
                    adInfoKey
                )
            }
            5 -> {
                val key = StringDecoder.decode(byteArrayOf(), 115)
                val holder = CallBridge.newParams(byteArrayOf(), 241, key)
                holder.put(TextDecoder.decode(byteArrayOf(), 13), key)
                // Unlike type 4, this branch uses sendParams, and its navigation argument is a
                // separately decoded string, not the key.
                CallBridge.sendParams(byteArrayOf(), 160, EventDispatcher, holder)
                RouterNavigator.navigateWithArgs(
                    context,
                    StringDecoder.decode(byteArrayOf(), 202),
                    StringDecoder.decode(byteArrayOf(), 34)
                )
            }
        }
    }



    class StatusListener : Consumer<AdStatus?> {
        override fun accept(t: AdStatus?) {
            // Every status is logged, including null.
            Logger.log(
                StringDecoder.decode(byteArrayOf(), 34),
                TextDecoder.decode(byteArrayOf(), 47) + t
            )
            if (t == AdStatus.exposured) {
                EventDispatcher.open(StringDecoder.decode(byteArrayOf(), 59))
            }
        }
    }

    companion object {
        /**
         * dispatchAction writes this into item.version, and it equals the 0 that the reset check
         * treats as already cleared.
         */
        const val DEFAULT_TYPE = 0

        init {
            // Decoded once when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 236)
        }
    }
}
