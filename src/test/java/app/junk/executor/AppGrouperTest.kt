/*
 * Installs a fake package com.c in Robolectric's package manager and builds five ItemDetail rules
 * for com.a, com.b and no package. It then checks the map that AppGrouper.groupApps returns for
 * the app list com.a, com.c, com.d. Each group's first entry is a header row, and the rules follow
 * it.
 */
package app.junk.executor

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.cache.model.ItemDetail
import app.storage.files.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Junk rules grouped by app: a header row first, the app's own folder left out, header-only groups for apps without rules. */
@RunWith(RobolectricTestRunner::class)
class AppGrouperTest {

    @Test
    fun groupsRulesByPackageUnderAHeader() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.c"
            applicationInfo = ApplicationInfo().apply { packageName = "com.c"; nonLocalizedLabel = "Cee" }
        })
        val cache = ItemDetail(title = "com.a", name = "Ay", path = "a/cache")
        // This rule's note is com.a's own directory path. It is dropped from the com.a group,
        // whose header carries that path instead.
        val ownFolder = ItemDetail(title = "com.a", name = "Ay", note = FileUtils.getDirectoryPath("com.a"))
        // This rule sets extra instead of path, yet it is still grouped under its title, com.b.
        val logs = ItemDetail(title = "com.b", name = "Bee", extra = "b/logs")
        val noApp = ItemDetail(title = null, name = "Misc", path = "tmp")
        val logs2 = ItemDetail(title = "com.b", name = "Bee", path = "b/logs2")

        val groups = AppGrouper.groupApps(listOf("com.a", "com.c", "com.d"), listOf(cache, ownFolder, logs, noApp, logs2))

        // Here the packages with rules come first, in the order they first appear among the rules,
        // with the empty key for the null title. The listed apps without rules, com.c then com.d,
        // come after them.
        assertEquals(listOf("com.a", "com.b", "", "com.c", "com.d"), groups.keys.toList())
        val a = groups.getValue("com.a")
        assertEquals(listOf("com.a", "Ay", FileUtils.getDirectoryPath("com.a")), listOf(a[0].title, a[0].name, a[0].path))
        assertEquals(listOf(cache), a.drop(1))
        // com.b keeps both rules in input order, although noApp lies between them.
        assertEquals(listOf(logs, logs2), groups.getValue("com.b").drop(1))
        assertEquals(listOf(noApp), groups.getValue("").drop(1))
        assertEquals(listOf("Cee"), groups.getValue("com.c").map { it.name })   // installed, no rules: its label
        assertEquals(1, groups.getValue("com.d").size)                            // not installed: header only
    }
}
