package app.junk.detail.ui

import ad.callback.ListItem
import app.cache.request.Snapshot
import app.cache.request.SyncToggle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The junk detail list: an open group shows its rows, a closed one only itself; the total counts the selected rows of all. */
@RunWith(RobolectricTestRunner::class)
class JunkDetailViewModelTest {

    @Test
    fun listsOpenGroupsRowsAndSumsTheSelectedSizes() {
        val vm = JunkDetailViewModel()
        val cache = Snapshot("cache", 0L, active = true, pinned = false)
        val apks = Snapshot("apks", 0L, active = false, pinned = false)
        val empty = Snapshot("empty", 0L, active = true, pinned = false)   // no rows yet
        val logs = SyncToggle(true, ListItem(size = 100L), cache)
        val temp = SyncToggle(false, ListItem(size = 50L), cache)
        val apk = SyncToggle(true, ListItem(size = 30L), apks)
        cache.entries = listOf(logs, temp)
        apks.entries = listOf(apk)
        vm.groups.addAll(listOf(cache, apks, empty))

        vm.refreshItems()
        assertEquals(listOf(cache, logs, temp, apks, empty), vm.groupsLiveData.value)
        assertEquals(130L, vm.totalSizeLiveData.value)    // the closed group's selected row counts too

        temp.enabled = true
        cache.active = false
        vm.refreshItems()
        assertEquals(listOf<Any>(cache, apks, empty), vm.groupsLiveData.value)
        assertEquals(180L, vm.totalSizeLiveData.value)
    }
}
