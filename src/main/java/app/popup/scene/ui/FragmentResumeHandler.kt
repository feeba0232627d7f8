package app.popup.scene.ui

import androidx.fragment.app.Fragment
import ad.callback.BiConsumer
import kotlin.coroutines.Continuation

// Resumes the suspended caller with the boolean result delivered for the fragment.
class FragmentResumeHandler<T, O>(@JvmField val continuation: Continuation<*>) : BiConsumer<T, O> {

    override fun accept(fragment: T, sent: O) {
        val f = fragment as Fragment
        (continuation as Continuation<Any?>).resumeWith(Result.success(sent as Boolean))
    }
}
