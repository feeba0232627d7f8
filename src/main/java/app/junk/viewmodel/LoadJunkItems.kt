/*
 * Builds two scan sessions, one around a PackageScanner and one around an InstalledPackageCleaner,
 * and runs each through the shared RequestStore. Each session's callback stores the ItemGroup it
 * delivers. The children of every item in both groups are then merged into one list for the view
 * model.
 */
package app.junk.viewmodel

import ad.callback.FileEntry
import ad.callback.ItemGroup
import app.junk.executor.ScanSession
import app.cleaner.impl.InstalledPackageCleaner
import app.cleaner.impl.PackageScanner
import app.junk.core.executor.store.RequestStore
import kotlin.jvm.internal.Ref
import app.feature.junk.ui.viewmodel.JunkViewModel

class LoadJunkItems(private val viewModel: JunkViewModel) : suspend () -> Boolean {
    
    // Runs both scans one after the other and hands the files of all found groups to the view model.
    override suspend operator fun invoke(): Boolean {
        val listItems: ArrayList<FileEntry> = ArrayList()
        // The holders start as empty ItemGroups, so the reads below have an object even if a
        // callback never assigns a result.
        val objectRef = Ref.ObjectRef<ItemGroup>()
        objectRef.element = ItemGroup()

        val objectRef2 = Ref.ObjectRef<ItemGroup>()
        objectRef2.element = ItemGroup()

        val requestStore = RequestStore.getInstance()

        val requestScanPackage = ScanSession(ScanSession.ScanSessionBuilder().apply {
            this.setLimit(1)
            this.setItems(ArrayList<PackageScanner>().apply {
                this.add(PackageScanner())
            })
            this.filter = null
        })
        // The callback only replaces the holder's element. The result is read after both sessions
        // have been registered.
        requestStore.registerAndRun(requestScanPackage) { result: ItemGroup ->
            objectRef.element = result
        }
        
        val requestStore2 = RequestStore.getInstance()

        val requestScanInstalled = ScanSession(ScanSession.ScanSessionBuilder().apply {
            this.setLimit(16)
            this.setItems(ArrayList<InstalledPackageCleaner>().apply {
                this.add(InstalledPackageCleaner())
            })
            this.filter = null
        })
        requestStore2.registerAndRun(requestScanInstalled) { result: ItemGroup ->
            objectRef2.element = result
        }

        // Null items or null children are skipped. Entries from the first scan come before those
        // from the second, and with no results the list stays empty.
        objectRef.element.items?.forEach { listItem ->
            listItem.children?.let { listItem2 -> listItems.addAll(listItem2) }
        }
        objectRef2.element.items?.forEach { listItem3 ->
            listItem3.children?.let { listItem4 -> listItems.addAll(listItem4) }
        }

        viewModel.setJunkItems(listItems)
        return true
    }
}
