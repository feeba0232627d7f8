/*
 * Keeps one lazily created instance holding a stack of entries, each pairing a key with a
 * coroutine Job. Entry equality covers both fields, so removing an entry from the stack matches
 * any equal pair. CompletionHandler removes its entry from this stack when the job ends other than
 * by cancellation.
 */
package app.core.tasks

import java.util.Stack
import kotlinx.coroutines.Job
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper

/**
 * The private constructor leaves the lazy instance as the only way to get an object.
 */
class BaseViewModel private constructor() {

    class Entry(
        val key: Any,
        val value: Job
    ) {
        /**
         * Stack.remove relies on this equality, so an entry matches only when both key and job are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            return key == other.key && value == other.value
        }

        /**
         * Combines both fields so that equal entries always hash alike.
         */
        override fun hashCode(): Int {
            return key.hashCode() * 31 + value.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decryptString(byteArrayOf(), 81)).append(key)
                .append(StringDecoder.decryptString(byteArrayOf(), 56)).append(value)
            return StringBuildHelper.appendAndBuild(byteArrayOf(), 2, builder)
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still create one
         * instance.
         */
        val instance: BaseViewModel by lazy { BaseViewModel() }

        init {
            StringDecoder.decryptString(byteArrayOf(), 52)
        }
    }

    /**
     * Stack extends Vector, so its single calls are synchronized.
     */
    val stack = Stack<Entry>()
}
