/*
 * Mutable holder of an optional label and path, with an integer size starting at zero.
 */
package app.model

class Item {
    
    var label: String? = null
    var path: String? = null
    var size: Int = -0
    
    override fun hashCode(): Int {
        throw NullPointerException()
    }

}
