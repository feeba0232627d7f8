package app.cleaner.core

import ad.callback.ListItem
import support.ui.list.callback.Callback2

abstract class AppCleaner {

    abstract fun scanPackages(callback: Callback2<ListItem?>): Boolean

    abstract fun removeEntries(listItem: ListItem): Boolean

}
