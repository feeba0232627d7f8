/*
 * Holds an Item in a reassignable property typed Any.
 */
package app.gallery.delete

import app.data.model.Item

class ItemTaskHolder(item: Item) {
    var item: Any = item
}
