/*
 * Splits each path string into a name and an ad name and derives a flow key that decides equality.
 * Every public accessor calls parser() first, which fills the transient tables and the key once,
 * on first use. equals and hashCode both use only the key. So two flows with the same source,
 * style, trimmed sense params and path order are equal. Steps are 1-based positions in the parsed
 * name list.
 */
package com.tz.gg.appproxy.config.bean

import O000OOO0.oo0O0O.oOooo0Oo
import java.io.Serializable
import kotlin.jvm.Transient

class FlowPath(val from: String, val style: String, val paths: List<String>, val senseParams: String = "") :
    Serializable {

    /**
     * The parse results are kept out of serialization. pathNames keeps the list order, including
     * duplicate names.
     */
    @Transient
    private var pathNames = mutableListOf<String>()

    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()

    @Transient
    private var _flowKey = ""

    // Builds the path lookup tables and the flow key on first use.
    private fun parser() {
        // Parsing is skipped when there are no paths, so an empty flow keeps empty tables and
        // every lookup misses.
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val map = HashMap<String, PathEntry>()
            pathNames.clear()
            paths.forEach { it ->
                val entry = if (!it.isNullOrEmpty()) {
                    // Only the first two pieces are used. A string with one piece gets an empty ad
                    // name, and any pieces after the second are dropped.
                    val spilt = it.split(*Constant.pathInfoSpils)
                    if (spilt.isEmpty()) {
                        PathEntry("", "")
                    } else if (spilt.size == 1) {
                        PathEntry(spilt[0], "")
                    } else if (spilt.size > 1) {
                        PathEntry(spilt[0], spilt[1])
                    } else {
                        PathEntry("", "")
                    }
                } else PathEntry("", "")
                // With duplicate names, the map keeps the last entry while pathNames keeps every
                // occurrence.
                map[entry.name] = entry
                pathNames.add(entry.name)
            }
            pathHash = map
        }

        if (_flowKey.isNullOrEmpty()) {
            // Whitespace-only sense params become empty.
            val senseParamsFormat = senseParams.trim().ifEmpty { null } ?: ""
            _flowKey = paths.joinToString(oOooo0Oo.ooOo0o00(byteArrayOf(), 180)) { it }
            val fp = arrayOf(from, style, senseParamsFormat).joinToString(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 193)
            ) { it }
            // The key is the joined source, style and sense params, then a slash, then the joined
            // paths, so reordering paths changes the key.
            _flowKey = "$fp/$_flowKey"
        }
    }

    fun containsPath(path: String): Boolean {
        parser()
        // An empty path always misses, even if some entry parsed to an empty name.
        return if (path.isEmpty()) false else pathHash.containsKey(path)
    }

    fun containsStep(step: Int): Boolean {
        return containsPath(getStepPath(step))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != FlowPath::class.java) return false
        other as FlowPath
        parser()
        other.parser()
        // Only the derived key is compared, not the individual fields.
        return flowKey == other.flowKey
    }

    val flowKey: String
        get() {
            parser()
            return _flowKey
        }

    val param: Map<String, String>
        get() {
            return mapOf(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 118) to flowKey
            )
        }

    fun getPathAdName(path: String): String {
        parser()
        return if (path.isEmpty()) {
            ""
        } else pathHash[path]?.adName ?: ""
    }

    fun getStepAdName(step: Int): String = getPathAdName(getStepPath(step))


    fun getStepPath(step: Int): String {
        parser()
        // Step 1 maps to index 0. Step 0, a negative step or one past the end gives "", which
        // containsPath and getPathAdName treat as absent.
        if ((step - 1) >= 0 && pathNames.size > (step - 1)) {
            return pathNames[step - 1]
        }
        return ""
    }

    override fun hashCode(): Int {
        parser()
        // Derived from flowKey so that it stays consistent with equals.
        return flowKey.hashCode() * 31
    }

    data class PathEntry(val name: String, val adName: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is PathEntry) {
                return name == other.name && adName == other.adName
            }
            return false
        }

        override fun hashCode(): Int {
            return name.hashCode() * 31 + adName.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOooo0Oo.ooOo0o00(byteArrayOf(), 35)).append(name)
                .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 76))
                .append(adName)
            return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oO0OOOoO(byteArrayOf(-87), 128, builder)
        }
    }
}
