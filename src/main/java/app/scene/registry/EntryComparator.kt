package app.scene.registry

import java.util.Comparator

internal class EntryComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        b as ScenePage
        // Every scene carries the same order weight, so any two scenes tie.
        val order = 0
        a as ScenePage
        return compareValues(order, order)
    }
}
