/*
 * Creates two temporary .jpg files, wraps their paths as FileEntry descriptions and runs a
 * DeleteFilesStep over them on the IO dispatcher from GlobalScope. The step is given a
 * RegisterClickListener built around a new CleanPageFragment that is never attached. The test
 * thread waits on a latch for up to ten seconds, then expects both files to be gone.
 */
package com.vellafen.module.cyleLor

import ad.callback.FileEntry
import app.media.clean.ui.CleanPageFragment
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The media clean page's clean button: its delete step removes the ticked files. */
@RunWith(RobolectricTestRunner::class)
class DeleteFilesStepTest {

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theTickedFilesAreDeleted() {
        // Each file gets one character of content so it is on disk with data before the step runs.
        val files = List(2) { File.createTempFile("clean", ".jpg").apply { writeText("x") } }
        val step = DeleteFilesStep(RegisterClickListener(CleanPageFragment()),
            ArrayList(files.map { FileEntry(description = it.path) }))
        val done = CountDownLatch(1)
        // countDown comes after runStep, so the latch opens only once the step has returned.
        GlobalScope.launch(Dispatchers.IO) { step.runStep(); done.countDown() }
        // The await result is not checked: if it times out, the test still goes on to the
        // existence check.
        done.await(10, TimeUnit.SECONDS)
        assertEquals(listOf(false, false), files.map { it.exists() })
    }
}
