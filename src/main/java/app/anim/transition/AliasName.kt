/*
 * Keeps a shared, mutable model and source and reports events through EventDispatcher based on
 * their ordinals. reportStatus picks an outer branch from the model ordinal and an inner one from
 * the source ordinal. For model ordinals 1 and 2 it opens a model-level event first, then one
 * source-level event. setModel changes which branch later calls take, onAdShown only delegates to
 * reportStatus, and setSourceListener hands the current source to a callback once.
 */
package app.anim.transition

import app.logging.Log2 as Logger
import app.lifecycle.support.EventDispatcher
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source

object AliasName {

    /**
     * Read by reportStatus to choose the outer branch; it can be changed through setModel or
     * written directly from Java, since the field is exposed.
     */
    @JvmField
    var model = Model.LOTTERY

    /**
     * Chooses the inner event in reportStatus and is the value passed to setSourceListener
     * callbacks.
     */
    @JvmField
    var source = Source.SUSPENSE

    /**
     * Branches on ordinals rather than on constants, so reordering the Model or Source enums
     * changes which events are sent. Model ordinal 1 sends its own event, then one for source
     * ordinal 1, 6, 7, 8 or 9. Model ordinal 2 does the same without source 7. Model ordinal 3
     * sends only for source 9, and any other pair sends nothing.
     */
    @JvmStatic
    fun reportStatus() {
        when (model.ordinal) {
            1 -> {
                val dispatcher = EventDispatcher.instance
                // Opened before the source-specific event, so the dispatcher receives the model
                // event first and then at most one source event.
                dispatcher.open(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 8))
                when (source.ordinal) {
                    1 ->
                        dispatcher.open(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 153))
                    6 ->
                        dispatcher.open(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 96))
                    7 ->
                        dispatcher.open(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 60))
                    8 ->
                        dispatcher.open(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 105))
                    9 -> {
                        // Undo the chained XOR encoding
                        val bytes = byteArrayOf()
                        // Walks from the last byte down, so each byte is XORed with its neighbour
                        // while that neighbour is still encoded; walking upward would mix in bytes
                        // that were already restored.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        // The first byte has no predecessor, so it is XORed with a fixed key
                        // instead, and each branch uses its own key.
                        bytes[0] = (119 xor bytes[0].toInt()).toByte()
                        dispatcher.open(String(bytes, Charsets.UTF_8))
                    }
                }
            }
            2 -> {
                val dispatcher = EventDispatcher.instance
                dispatcher.open(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 63))
                when (source.ordinal) {
                    1 ->
                        dispatcher.open(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 125))
                    6 ->
                        dispatcher.open(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 90))
                    8 ->
                        dispatcher.open(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 76))
                    // Uses the same decoding as the source 9 case under model 1, but with a
                    // different first-byte key.
                    9 -> {
                        // Undo the chained XOR encoding
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (43 xor bytes[0].toInt()).toByte()
                        dispatcher.open(String(bytes, Charsets.UTF_8))
                    }
                }
            }
            3 -> {
                // Model ordinal 3 sends no model-level event and reports only for source ordinal
                // 9.
                if (source.ordinal == 9) {
                    val dispatcher = EventDispatcher.instance
                    // Undo the chained XOR encoding
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (123 xor bytes[0].toInt()).toByte()
                    dispatcher.open(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }

    /** Called when the reward ad has been shown: reports like [reportStatus]. */
    @JvmStatic
    fun onAdShown() {
        reportStatus()
    }

    /**
     * Affects only later reportStatus calls; nothing is re-sent when the model changes.
     */
    @JvmStatic
    fun setModel(newModel: Model) {
        model = newModel
    }

    /**
     * Registers nothing: it logs the current source's desp and invokes onChange once,
     * synchronously, with the current value. Later changes to source are not delivered.
     */
    @JvmStatic
    fun setSourceListener(onChange: (Source) -> Unit) {
        val logger = Logger.getLogger(AliasName::class.java.simpleName)
        logger.i(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 0) + source.desp)
        onChange(source)
    }


}
