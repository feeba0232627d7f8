/*
 * Starts a clean run for the fragment. It picks a suffix by cleanType and hands it with a decoded
 * key to StringBuildHelper and Logger, then rebuilds cleanItems from the ListViewModel's file
 * groups. For cleanType 2 it builds one CleanDelayLambda task per group and starts scenes id 100
 * with CleanRefreshLambda. For cleanType 4 it builds CleanPauseLambda tasks and starts scenes id
 * 101 with CleanPermissionAction. Any other type, or a null or empty files list, stops after
 * cleanItems is cleared.
 */
package app.clean.tx.fragment.listener

import app.lifecycle.support.EventDispatcher as Logger
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.feature.cooling.QQCacheCleanScenes as LandingStyleSupport
import app.feature.cooling.WechatCacheCleanScenes
import app.cache.request.KeyedTask as AliasName
import app.home.viewmodel.ListViewModel
import app.util.codec.ByteStringDecryptor
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanStartLambda(@JvmField val fragment: TxCleanFragment) :
    Function0<Unit> {
    override fun invoke(): Unit {
        val suffix: String
        // Types 2 and 4 each decode with their own ByteStringDecryptor key, and every other type
        // falls back to StringDecoder.
        suffix = if (fragment.cleanType == 2) {
            ByteStringDecryptor.decode(byteArrayOf(), 175)
        } else if (fragment.cleanType == 4) {
            ByteStringDecryptor.decode(byteArrayOf(), 70)
        } else {
            StringDecoder.decryptString(byteArrayOf(), 25)
        }

        val noise = StringBuildHelper.createFromBytesKey(
            byteArrayOf(),
            121,
            suffix
        )
        // noise gets suffix a second time under a decoded key before it is handed off together
        // with Logger.
        noise.put(ByteStringDecryptor.decode(byteArrayOf(), 233), suffix)
        StringBuildHelper.putDecodedAndClear(byteArrayOf(), 31, Logger, noise)
        // Cleared unconditionally, so items from an earlier run never carry over, even when files
        // turns out null or empty.
        fragment.cleanItems.clear()

        val result = (fragment.viewModel as ListViewModel?)!!.state.files
        result?.let {
            if (it.isNotEmpty()) {
                when (fragment.cleanType) {
                    2 -> {
                        val tasks: java.util.ArrayList<AliasName> = java.util.ArrayList()
                        (fragment.viewModel as ListViewModel?)!!.state.files?.forEach { group ->
                            fragment.cleanItems.addAll(group.items!!)
                            // group.items!! throws if any group lacks items, and each group adds
                            // one task named by its label.
                            tasks.add(AliasName(group.label, CleanDelayLambda()))
                        }
                        val wechatCacheCleanScenes =
                            WechatCacheCleanScenes(CleanRefreshLambda(fragment))
                        // The tasks are assigned before registerScenes, so the registered scene
                        // holds the full list.
                        wechatCacheCleanScenes.tasks = tasks
                        ScenesManager.getInstance().registerScenes(100, wechatCacheCleanScenes)
                        ScenesManager.getInstance().startScenes(
                            fragment.requireActivity(),
                            100
                        )
                    }
                    4 -> {
                        val task = ArrayList<AliasName>()
                        (fragment.viewModel as ListViewModel?)!!.state.files?.forEach { group ->
                            fragment.cleanItems.addAll(group.items!!)
                            // Unlike the type 2 branch, a null label becomes an empty string here.
                            task.add(AliasName(group.label ?: "", CleanPauseLambda()));
                        }
                        val landingStyleSupport = LandingStyleSupport(
                            CleanPermissionAction(fragment)
                        )
                        landingStyleSupport.tasks = task
                        ScenesManager.getInstance().registerScenes(101, landingStyleSupport)
                        // Both calls must use the same id 101 so that the scene just registered is
                        // the one started.
                        ScenesManager.getInstance().startScenes(fragment.requireActivity(), 101)
                    }
                }
            }
        }
    }
}
