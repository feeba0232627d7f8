/*
 * Turns a tab id into a Fragment for a tab container and reports the outcome as a LoadResult.
 * loadData starts a coroutine in viewModelScope on the main thread, calls loadDataSync and passes
 * the result to the consumer. loadDataSync finds the tab with TabsHelper and picks one of two
 * branches by the tab's type. Each branch builds an RxJava Observable<Fragment>, or an
 * Observable.error for each rejected case, and the method then awaits the first item and wraps it
 * with code 0 on success or 1 on failure. In both branches the ThrottledSender checks run before
 * any fragment is built, and the first check that hits records a send with a branch-specific
 * number, 13 or 4.
 */
package app.ui.container.tab

import O000OOO0.oo0O0O.oOooo0Oo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.lifecycle.support.ThrottledSender
import ad.code.model.AdRequestInfo
import ad.code.model.AppConfig
import app.lifecycle.support.AppProxy
import app.news.fragment.NewsFragmentLoader
import app.news.fragment.ResultUnwrapper
import app.news.fragment.RouteMapper
import app.news.fragment.RouteRequest
import app.newtab.ui.TabsHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.base.di.AppComponentHolder
import app.ui.base.BaseActivity
import app.logging.Log2 as LogUtils
import app.lottie.strings.XorStrings
import ad.callback.LoadResult
import ad.callback.ApiResponse
import ad.callback.Consumer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import app.util.codec.StringCodec
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull

class TabContainerViewModel: ViewModel() {
    companion object {
        init {
            oOooo0Oo.ooOo0o00(byteArrayOf(), 148)
        }
    }

    /**
     * Loads the fragment of tab [id] for [activity] (see [loadDataSync]) and hands the result to [consumer] on the
     * main thread; the load ends with this view model.
     */
    fun loadData(
        activity: FragmentActivity,
        id: String,
        consumer: Consumer<ApiResponse<Fragment>>
    ) {
        // Dispatchers.Main makes consumer.accept run on the main thread, while loadDataSync
        // suspends instead of blocking it.
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                loadDataSync(activity, id)
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets the coroutine stop when the view model is cleared;
                // catching it like other errors would still call the consumer after clearing.
                throw e
            } catch (e: Throwable) {
                // a failure while the tab's loader is chosen is the tab's error state
                LoadResult<Fragment>(1, e.message)
            }
            // The consumer always gets exactly one result: the one from loadDataSync, or a code 1
            // result that carries the exception message.
            consumer.accept(result)
        }
    }

    /**
     * Errors emitted by the observable are caught at the end and become code 1. Exceptions thrown
     * while the observable is being chosen are not caught here and reach the caller; loadData
     * turns those into code 1 as well.
     */
    suspend fun loadDataSync(
        activity: FragmentActivity,
        id: String
    ): LoadResult<Fragment> {
        // An unknown id returns code 1 at once, and no loader or route request is created.
        val tab = TabsHelper.findTab(id) ?: return LoadResult(
            1,
            StringCodec.decode(byteArrayOf(), 255)
        )

        // Every case of the when yields an Observable, so rejected cases share the single
        // await-and-wrap path at the end instead of returning early.
        val observable: Observable<Fragment> =
            when(tab.type){
                oOooo0Oo.ooOo0o00(byteArrayOf(), 215) -> {
                    // When AppProxy reports the prohibition, the branch fails before any
                    // NewsFragmentLoader is constructed.
                    if (AppProxy.isProhibitCallUseCase()) {
                        Observable.error<Fragment>(IllegalStateException(StringCodec.decode(byteArrayOf(), 32)))
                    } else {
                        // The loader is built from the found tab and the activity with the flags
                        // true and false. Its controller, context and preload are read further
                        // down.
                        val loader =
                            NewsFragmentLoader(tab, activity, true, false)
                        // This rejects a loader whose tab exists but whose type is null or empty.
                        // It also requires the type to differ from one decoded value.
                        if (loader.tab != null && loader.tab?.type.isNullOrEmpty() && loader.tab?.type != oOooo0Oo.ooOo0o00(byteArrayOf(), 121)){
                            LogUtils.e(oOooo0Oo.ooOo0o00(byteArrayOf(), 87) + loader.tab?.type)
                            Observable.error<Fragment>(IllegalStateException(run {
                                // 逐字节异或解码
                                val bytes = byteArrayOf()
                                // The message bytes are XORed in place from the last index down to
                                // 1, each with its predecessor. Going downward means each step
                                // reads a byte that has not yet been changed. After the loop, the
                                // first byte is XORed with 15.
                                for (i in 29 downTo 1) {
                                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                }
                                bytes[0] = (bytes[0].toInt() xor 15).toByte()
                                String(bytes, Charsets.UTF_8)
                            }))
                        } else if (ThrottledSender.isAllowedInContext(AppComponentHolder.baseAppComponent.getApplication())) {
                            // 命中限制时记录并返回错误
                            ThrottledSender.recordSentAt(13)
                            // Only the first throttle check that hits is recorded, here with 13.
                            // The order is context, then other, then simple, and the later checks
                            // are skipped, so reordering them changes which counter is bumped.
                            LogUtils.e(StringCodec.decode(byteArrayOf(), 169) + XorStrings.contextMessage())
                            Observable.error<Fragment>(IllegalStateException(XorStrings.errorMessage()))
                        } else if (ThrottledSender.checkOther()) {
                            ThrottledSender.recordOtherSent(13)
                            LogUtils.e(StringCodec.decode(byteArrayOf(), 8) + XorStrings.otherMessage())
                            Observable.error<Fragment>(IllegalStateException(XorStrings.errorMessage()))
                        } else if (ThrottledSender.checkSimple()) {
                            ThrottledSender.recordSimpleSent(13)
                            LogUtils.e(StringCodec.decode(byteArrayOf(), 27) + XorStrings.simpleMessage())
                            Observable.error<Fragment>(IllegalStateException(XorStrings.errorMessage()))
                        } else {
                            // A null controller makes getSdkType() null, so isNullOrEmpty() is
                            // true and .not() is false, and the tab-level configuration below is
                            // tried instead.
                            val controller = loader.controller
                            if (controller?.getSdkType().isNullOrEmpty()
                                .not()
                            ) {  //优先解析controller配置
                                // Inside this block the controller is non-null, because a null
                                // controller makes the outer check false, so the !! calls cannot
                                // throw. A controller with hasSdkType goes through an
                                // AdRequestInfo and a NewsRequest, and the other two cases make
                                // the same buildFragment call.
                                if (controller?.hasSdkType() == true) {
                                    val request = AdRequestInfo(controller!!)
                                    NewsFragmentLoader.NewsRequest(
                                        loader.context,
                                        request,
                                        loader.preload
                                    )
                                        .createFragment().toObservable()
                                } else if (controller?.isSdkTypeMatch() == true){
                                    loader.buildFragment(
                                        controller!!,
                                        loader.preload
                                    ).toObservable()
                                } else {
                                    loader.buildFragment(
                                        controller!!,
                                        loader.preload
                                    ).toObservable()
                                }
                            } else if (loader.tab?.sdkType.isNullOrEmpty()
                                    .not() || loader.tab?.type == oOooo0Oo.ooOo0o00(byteArrayOf(), 128)) { //再解析TAB的配置
                                // Tab-level fallback: when the tab has its own sdkType, or has the
                                // listed type, a fresh AppConfig with a decoded sdk type is passed
                                // to buildFragment in place of the loader's controller.
                                LogUtils.i(StringCodec.decode(byteArrayOf(), 125))
                                val controller = AppConfig()
                                controller.setSdkType(StringCodec.decode(byteArrayOf(), 83))
                                loader.buildFragment(
                                    controller,
                                    loader.preload
                                ).toObservable()
                            } else {
                                // Reached when neither the controller nor the tab gives an sdk
                                // type. The controller's sdk type goes between the brackets in the
                                // message, and a null controller prints as "null".
                                Observable.error<Fragment>(IllegalStateException(oOooo0Oo.ooOo0o00(byteArrayOf(), 33) + controller?.getSdkType() + ']'))
                            }
                        }
                    }
                }
                // This branch needs the activity to be a BaseActivity, which RouteRequest is built
                // from; any other activity ends in the error at the final let.
                StringCodec.decode(byteArrayOf(), 169) -> {
                    (activity as? BaseActivity)
                            ?.let { baseActivity ->
                                val loader =
                                    RouteRequest(
                                        baseActivity,
                                        tab
                                    )
                                // The converter must be present and of one decoded type. A missing
                                // converter gives a NullPointerException error, and a wrong type
                                // is logged with its value before failing.
                                if (loader.converter == null) {
                                    LogUtils.e(oOooo0Oo.ooOo0o00(byteArrayOf(), 42))
                                    Observable.error<Fragment>(NullPointerException(run {
                                        // 逐字节异或解码
                                        val bytes = byteArrayOf()
                                        for (i in 29 downTo 1) {
                                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                        }
                                        bytes[0] = (bytes[0].toInt() xor 15).toByte()
                                        String(bytes, Charsets.UTF_8)
                                    }))
                                } else if (loader.converter.type != oOooo0Oo.ooOo0o00(byteArrayOf(), 188)) {
                                    LogUtils.e(StringCodec.decode(byteArrayOf(), 0) + loader.converter.type)
                                    Observable.error<Fragment>(IllegalStateException(run {
                                        // 逐字节异或解码
                                        val bytes = byteArrayOf()
                                        for (i in 29 downTo 1) {
                                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                        }
                                        bytes[0] = (bytes[0].toInt() xor 15).toByte()
                                        String(bytes, Charsets.UTF_8)
                                    }))
                                } else if (ThrottledSender.isAllowedInContext(AppComponentHolder.baseAppComponent.getApplication())) {
                                    // 命中限制时记录并返回错误
                                    ThrottledSender.recordSentAt(4)
                                    // Same throttle chain as in the first branch, recorded with 4
                                    // instead of 13, so the counters can tell the two tab kinds
                                    // apart.
                                    LogUtils.e(oOooo0Oo.ooOo0o00(byteArrayOf(), 86) + XorStrings.contextMessage())
                                    Observable.error<Fragment>(IllegalStateException(XorStrings.errorMessage()))
                                } else if (ThrottledSender.checkOther()) {
                                    ThrottledSender.recordOtherSent(4)
                                    LogUtils.e(oOooo0Oo.ooOo0o00(byteArrayOf(), 48) + XorStrings.otherMessage())
                                    Observable.error<Fragment>(IllegalStateException(XorStrings.errorMessage()))
                                } else if (ThrottledSender.checkSimple()) {
                                    ThrottledSender.recordSimpleSent(4)
                                    LogUtils.e(oOooo0Oo.ooOo0o00(byteArrayOf(), 118) + XorStrings.simpleMessage())
                                    Observable.error<Fragment>(IllegalStateException(XorStrings.errorMessage()))
                                } else {
                                    // The object ARouter returns for the path is used only if it
                                    // is the expected video class. The converter is then run
                                    // through the request's routeParam transformer, mapped by
                                    // RouteMapper with the loader and that object, and unwrapped
                                    // to a Fragment by ResultUnwrapper.
                                    ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 175))
                                        .navigation()
                                        .takeIf { it is KuaiShouVideo }
                                        ?.let {
                                            Observable.just(loader.converter)
                                                .compose(loader.request.routeParam())
                                                .map(RouteMapper<ad.code.model.TabConfigs.SdkInfo, Any>(
                                                    loader,
                                                    it as KuaiShouVideo
                                                ))
                                                .map(ResultUnwrapper)
                                        } ?:let {
                                        // Fails when navigation returns null or an object of
                                        // another class.
                                        Observable.error<Fragment>(IllegalStateException(oOooo0Oo.ooOo0o00(byteArrayOf(), 45)))
                                    }
                                }
                            } ?:let {
                        Observable.error<Fragment>(IllegalStateException(oOooo0Oo.ooOo0o00(byteArrayOf(), 40)))
                    }
                }
                else -> {
                    // Any other tab type is rejected here.
                    Observable.error<Fragment>(IllegalStateException(StringCodec.decode(byteArrayOf(), 74)))
                }
            }

        // awaitFirstOrNull takes the first emitted Fragment and cancels the subscription. An
        // observable that completes empty gives null and so code 1 with a fixed message, and an
        // emitted error is thrown here and caught below.
        return try {
            observable.awaitFirstOrNull().let {
                if (it != null) LoadResult(
                    0,
                    StringCodec.decode(byteArrayOf(), 200),
                    it
                )
                else
                    LoadResult(
                        1,
                        oOooo0Oo.ooOo0o00(byteArrayOf(-82, 36, -124, 108, -47, 108, -119, 45, -100, 116, -64, 101), 75)
                    )
            }
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in loadData, so that cancelling the caller aborts
            // the wait instead of producing a result.
            throw e
        } catch (e: Throwable) {
            // Unlike loadData, this path logs the stack trace and returns a fixed message instead
            // of e.message, so the consumer cannot tell which error occurred.
            e.printStackTrace()
            LoadResult(
                1,
                StringCodec.decode(byteArrayOf(), 151)
            )
        }
    }

}
