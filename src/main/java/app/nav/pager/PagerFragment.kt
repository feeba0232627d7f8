/*
 * Forwards each PagerDelegate call from a single lazily created instance to the host stored in the
 * ValueHolder base's value. Each method logs through TagProvider. When no host is set, each method
 * falls back: false for the two checks, false handed to the checkState callback, and null from
 * createPage. Callers therefore get an answer even before a host is assigned, and a host is
 * swapped by assigning delegate.
 */
package app.nav.pager

import app.util.codec.TextCipher
import ad.callback.Consumer
import androidx.fragment.app.Fragment
import app.api.manager.ValueHolder
import app.util.codec.StringCipher
import app.logging.error
import app.logging.info

/**
 * The private constructor leaves the companion's lazy instance as the only way to get one.
 */
class PagerFragment private constructor() : ValueHolder<PagerDelegate>(), PagerDelegate {

    /** The main tab host that answers for the pager; set while the main page exists, null otherwise. */
    var delegate: PagerDelegate?
        get() = value
        set(host) {
            value = host
        }

    override fun isReady(): Boolean {
        // Copying the property into a local lets the null check smart-cast it, and a reassignment
        // cannot change the target between the check and the call.
        val delegate = delegate
        if (delegate == null) {
            TagProvider.error(
                StringCipher.decrypt(byteArrayOf(), 141),
                StringCipher.decrypt(byteArrayOf(), 241)
            )
            return false
        }

        // The also block logs the result appended to a message and then returns the same boolean.
        return delegate.isReady().also {
            TagProvider.info(
                StringCipher.decrypt(byteArrayOf(), 54),
                TextCipher.decrypt(byteArrayOf(), 13) + it
            )
        }
    }

    override fun isActive(): Boolean {
        val delegate = delegate
        if (delegate == null) {
            TagProvider.error(
                StringCipher.decrypt(byteArrayOf(), 204),
                TextCipher.decrypt(byteArrayOf(), 59)
            )
            return false
        }

        return delegate.isActive().also {
            TagProvider.info(
                StringCipher.decrypt(byteArrayOf(), 80),
                TextCipher.decrypt(byteArrayOf(), 206) + it
            )
        }
    }

    override fun checkState(callback: Consumer<Boolean>) {
        TagProvider.info(
            StringCipher.decrypt(byteArrayOf(), 99),
            TextCipher.decrypt(byteArrayOf(), 154)
        )

        val delegate = delegate
        if (delegate == null) {
            TagProvider.error(
                TextCipher.decrypt(byteArrayOf(), 174),
                StringCipher.decrypt(byteArrayOf(), 18)
            )
            // The callback is still called with false, so a waiting caller always gets an answer.
            callback.accept(false)
            return
        }

        // When and on which thread the result arrives is left to the host's checkState.
        delegate.checkState(callback)
    }

    override fun createPage(position: Int, name: String): Fragment? {
        TagProvider.info(
            TextCipher.decrypt(byteArrayOf(), 195),
            TextCipher.decrypt(byteArrayOf(), 59) + position
        )

        val delegate = delegate
        if (delegate == null) {
            TagProvider.error(
                StringCipher.decrypt(byteArrayOf(), 45),
                TextCipher.decrypt(byteArrayOf(), 36)
            )
            return null
        }

        // A null page can come from either the missing host above or the host itself.
        return delegate.createPage(position, name)
    }

    companion object {

        private val lazyInstance: Lazy<PagerFragment> = lazy {
            PagerFragment()
        }

        init {
            // Decoded once at class load; the result is not kept.
            TextCipher.decrypt(byteArrayOf(), 141)
        }

        fun getInstance(): PagerFragment {
            return lazyInstance.value
        }

        /** The same single instance, for the callers that read it as a property. */
        val instance: PagerFragment
            /**
             * The JvmName gives Java callers instance() alongside getInstance().
             */
            @JvmName("instance") get() = lazyInstance.value
    }
}
