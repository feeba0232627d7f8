/*
 * Holds an Item in a reassignable property typed Any.
 */
package app.gallery.delete

import app.data.model.Item

class ItemTaskWrapper(item: Item) {
    var item: Any = item
}
