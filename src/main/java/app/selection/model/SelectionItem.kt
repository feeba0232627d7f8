/*
 * Data class pairing an Int type with a ListItem payload; equality compares both.
 */
package app.selection.model

import ad.callback.ListItem

data class SelectionItem(
    var type: Int, 
    var payload: ListItem
)
