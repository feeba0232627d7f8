/*
 * Declares the contract for cleaners that scan packages, report items through a callback, and
 * remove an item's entries.
 */
package app.cleaner.core

import ad.callback.ListItem
import io.reactivex.rxjava3.functions.Consumer

abstract class AppCleaner {

    abstract fun scanPackages(callback: Consumer<ListItem>): Boolean

    abstract fun removeEntries(listItem: ListItem): Boolean

}
