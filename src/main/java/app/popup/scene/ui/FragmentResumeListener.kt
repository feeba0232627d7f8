package app.popup.scene.ui

import androidx.fragment.app.Fragment
import ad.callback.BiConsumer
import kotlin.coroutines.Continuation

// Resumes the suspended caller with the boolean result delivered for the fragment.
class FragmentResumeListener<T, O>(@JvmField val continuation: Continuation<*>) : BiConsumer<T, O> {

    override fun accept(t: T, o: O) {
        val fragment = t as Fragment
        (continuation as Continuation<Any?>).resumeWith(Result.success(o as Boolean))
    }
}
