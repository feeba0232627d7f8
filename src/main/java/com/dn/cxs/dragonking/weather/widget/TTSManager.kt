package com.dn.cxs.dragonking.weather.widget

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.Locale

/**
 * Holds one TextToSpeech engine, tracks whether it is speaking, and ties its stop and shutdown to
 * a LifecycleOwner.
 */
class TTSManager {
    enum class TTS_STATUS {
        UN_INIT, INIT, FAIL
    }

    /**
     * Set true on utterance start and false on done, on error, or on ON_STOP.
     */
    var speaking = false
    var textToSpeech: TextToSpeech? = null
    /**
     * Stays UN_INIT until the engine's onInit callback runs, which happens after initialize
     * returns.
     */
    var status = TTS_STATUS.UN_INIT
    /**
     * Starts at -1 and is never written in this class.
     */
    var lastResult = MutableLiveData(-1)

    //这个方法设置语音播放过程的监听器。它会给TextToSpeech对象设置一个 UtteranceProgressListener，在播放过程中处理相关事件。
    fun setUtteranceListener(eventListener: UtteranceProgressListener) {
        // Does nothing if initialize has not been called yet, because textToSpeech is still null.
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            //当 TTS 完成朗读时触发。
            override fun onDone(s: String?) {
                speaking = false
                eventListener.onDone(s)
            }
            //当 TTS 遇到错误时触发
            override fun onError(s: String?) {
                speaking = false
            }
            //当 TTS 开始朗读时触发
            override fun onStart(s: String?) {
                speaking = true
                eventListener.onStart(s)
            }
            //重写 onError 方法，增加了 code 参数，这是一些错误码，通常用于处理不同类型的错误。
            override fun onError(s: String?, i: Int) {
                super.onError(s, i)
                speaking = false
                eventListener.onError(s, i)
            }
        })
    }

    //初始化 TTSManager 并设置它与 lifecycle 的绑定，以便在生命周期事件发生时执行相应操作。
    //通过传入 Context 来初始化 TextToSpeech 对象。
    //通过传入 LifecycleOwner 来监听生命周期事件。
    fun initialize(context: Context, lifecycleOwner: LifecycleOwner) {
        //使用 TextToSpeech(context, ...) 初始化文本到语音转换器对象
        textToSpeech?.shutdown()
        val engine = TextToSpeech(context, object : TextToSpeech.OnInitListener {
            //初始化完成回调
            //如果初始化成功（值为 TextToSpeech.SUCCESS），则设置语言为当前系统的默认语言（Locale.getDefault()）。
            override fun onInit(i: Int) {
                // The language is set only on success; on failure the engine is kept and status
                // becomes FAIL.
                if (i == TextToSpeech.SUCCESS) {
                //i表示初始化是否成功
                    textToSpeech?.setLanguage(Locale.getDefault())
                }
                //TextToSpeech 初始化状态
                status = if (i == TextToSpeech.SUCCESS) TTS_STATUS.INIT else TTS_STATUS.FAIL
            }
        })
        textToSpeech = engine

        //监听生命周期事件并响应相应的事件：
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            //当生命周期事件发生时被调用（通过 Lifecycle 事件）。
            //当 Lifecycle 事件为 ON_STOP 时，调用 stop()方法
            //当 Lifecycle 事件为 ON_DESTROY 时，调用 shutdown()方法，释放 TTS 资源，防止内存泄漏。
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_STOP -> {
                       //ON_STOP 代表 LifecycleOwner 不再可见。
                        textToSpeech?.run {
                            // Cleared here by hand, because stop() is not relied on to call onDone
                            // for the interrupted utterance.
                            this@TTSManager.speaking = false
                            stop()
                        }
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // After shutdown the field still points to the dead engine, and status is
                        // not reset.
                        engine.shutdown()
                    }
                    else -> {}
                }
            }
        })
    }

    companion object {
        @JvmField
        val instanceLazy = lazy { TTSManager() }

        //单例，用来保证全局只有一个 TTSManager 实例
        @JvmStatic
        fun getInstance(): TTSManager = instanceLazy.value

        /** The single [TTSManager], [getInstance]. */
        @get:JvmName("instanceValue")
        val instance: TTSManager
            get() = instanceLazy.value
    }
}
