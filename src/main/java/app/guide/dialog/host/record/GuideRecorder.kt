package app.guide.dialog.host.record

import com.tencent.mmkv.MMKV

/** Keeps when the home guide was last followed (its highlighted view clicked). */
class GuideRecorder private constructor() {

    private val store: MMKV = MMKV.defaultMMKV()

    fun saveShowGuide(time: Long) {
        store.encode(KEY_SHOW_GUIDE, time)
    }

    companion object {
        private const val KEY_SHOW_GUIDE = "guide_show_time"

        private val lazyInstance = lazy { GuideRecorder() }

        @JvmStatic
        fun getInstance(): GuideRecorder = lazyInstance.value
    }
}
