/*
 * Implements TabsView by turning results into events rather than drawing anything. onData and
 * onError convert their argument to a map and dispatch it under an event name rebuilt from bytes.
 * showEmpty and showError store a rebuilt name in the default preference store, then open a
 * rebuilt target through the EventDispatcher instance. The loading, title and tab callbacks do
 * nothing.
 */
package app.di.providers

import app.lifecycle.support.EventDispatcher
import app.pipe.control.PreferenceStores

class ResponseCallback(dispatcher: String) :TabsContract.TabsView{
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun onData(response: Any?) {
        // ToMapConverter gives an empty map for null or non-text input, so only CharSequence
        // responses carry a payload.
        val payload = ToMapConverter.toMap(response)
        // 逐字节异或还原事件名
        val eventBytes = byteArrayOf()
        // The loop runs from the last index down so each byte is XORed with its neighbour while
        // that neighbour is still encoded; an upward loop would mix in bytes that are already
        // decoded. For two bytes [x, y], y becomes y xor x, then x becomes x xor the key.
        for (i in 11 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is XORed with a fixed key instead.
        eventBytes[0] = (eventBytes[0].toInt() xor 131).toByte()
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), payload)
    }
    override fun onError(error: Any?) {
        val payload = ToMapConverter.toMap(error)
        val eventBytes = byteArrayOf()
        for (i in 12 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 184).toByte()
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), payload)
    }
    override fun showEmpty() {
        val nameBytes = byteArrayOf()
        for (i in 14 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 238).toByte()
        // The name is stored before the target is opened.
        PreferenceStores.getDefaultStore().setName(String(nameBytes, Charsets.UTF_8))
        val targetBytes = byteArrayOf()
        for (i in 14 downTo 1) {
            targetBytes[i] = (targetBytes[i].toInt() xor targetBytes[i - 1].toInt()).toByte()
        }
        targetBytes[0] = (targetBytes[0].toInt() xor 238).toByte()
        EventDispatcher.getInstance().open(String(targetBytes, Charsets.UTF_8))
    }
    /**
     * Follows the same store-then-open steps as showEmpty, with its own byte length and key.
     */
    override fun showError(msg: String) {
        val nameBytes = byteArrayOf()
        for (i in 15 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 235).toByte()
        PreferenceStores.getDefaultStore().setName(String(nameBytes, Charsets.UTF_8))
        val targetBytes = byteArrayOf()
        for (i in 15 downTo 1) {
            targetBytes[i] = (targetBytes[i].toInt() xor targetBytes[i - 1].toInt()).toByte()
        }
        targetBytes[0] = (targetBytes[0].toInt() xor 235).toByte()
        EventDispatcher.getInstance().open(String(targetBytes, Charsets.UTF_8))
    }
    override fun setTitle(title: String) {}
    override fun clearTabs() {}
}
