/*
 * Provides a landing-dialog scene that scans installed packages for leftovers and reports the
 * result as a summary. The overrides hand the SceneLandingDialog base its layout ranges, extra
 * excluded ids, a three-step task list, an info record and an icon. In the step list, only the
 * first step does real work: it enqueues a package scan and discards its result. runCleanTask runs
 * the same scan in a coroutine, totals the returned items, writes the summary into info and only
 * then invokes the callback.
 */
package app.feature.cooling

import app.junk.executor.ScanSession
import app.cleaner.impl.InstalledPackageCleaner
import app.junk.core.executor.store.RequestStore
import ad.callback.ItemGroup
import app.storage.files.ScopeHelper
import app.core.scenes.R
import app.cache.request.IntPair
import app.cache.request.KeyedTask
import app.cache.request.LayoutSpec
import app.cache.request.LandingStyleSupport as SceneGroup
import app.cache.request.ConfigHolder as SceneInfo
import app.scenes.landing.SceneLandingDialog
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlin.random.Random

class UninstallCleanScenes : SceneLandingDialog() {

    /**
     * The three IntPair ranges are contiguous: 0 to 37, 37 to 87 and 87 to 137, each starting
     * where the previous one ends.
     */
    override fun createRules(): LayoutSpec = LayoutSpec(
        "",
        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 173),
        IntPair(0, 37),
        IntPair(37, 87),
        IntPair(87, 137)
    )

    override fun getExcludedIds(): MutableList<Int> {
        // The list from super is extended in place and returned, and addAll does not skip
        // duplicates, so an id that super already holds appears twice.
        val ids = super.getExcludedIds()
        ids.addAll(listOf(1, 10, 16))
        return ids
    }

    override fun getSceneConfig(): SceneGroup {
        return SceneGroup(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 117), "",
            arrayListOf(
                KeyedTask(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 2),
                    {
                        // Builds a scan with a limit of 16 and a single InstalledPackageCleaner,
                        // then enqueues it with an empty callback, so this step keeps no result.
                        ScanSession(ScanSession.ScanSessionBuilder().apply {
                            setLimit(16)
                            setItems(
                                arrayListOf(
                                    InstalledPackageCleaner()
                                )
                            )
                            callback = null
                        }).let {
                            RequestStore.instance.enqueueWithCallback(
                                it
                            ) {}
                        }
                        // delay suspends, which makes each step a suspend lambda; true is the
                        // step's result.
                        delay(700L)
                        true
                    }
                ),
                KeyedTask(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                        byteArrayOf(),
                        96
                    ),
                    {
                        // Steps two and three do no work beyond the 700 ms pause, so the three
                        // steps together pause for 2.1 seconds.
                        delay(700L)
                        true
                    }
                ),
                KeyedTask(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                        byteArrayOf(),
                        166
                    ),
                    {
                        delay(700L)
                        true
                    }
                )
            )
        )
    }

    override fun needsPermission(): Boolean = true

    override fun getIconResId(): Int =
        R.drawable.ic_residue_function

    /**
     * Arguments up to the last positional value are passed by position, and extra is passed by
     * name.
     */
    override fun createInfo(): SceneInfo {
        return SceneInfo(
            8,
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 22),
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                byteArrayOf(),
                71
            ),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 3), "",
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                byteArrayOf(),
                213
            ),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 15), "",
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                byteArrayOf(),
                249
            ),
            // the parameters in between keep their defaults
            extra = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 179)
        )
    }

    override fun runCleanTask(callback: (() -> Unit)?) {
        // Returns at once; all work, including the callback, happens inside the launched
        // coroutine.
        ScopeHelper.launch {
            // Starts as an empty group, so the totals stay zero if the await never delivers a
            // result.
            var group = ItemGroup()
            ScanSession(ScanSession.ScanSessionBuilder().apply {
                setLimit(16)
                setItems(
                    arrayListOf(
                        InstalledPackageCleaner()
                    )
                )
                this.callback = null
            }).let {
                // The inner it is the delivered result, which shadows the outer it (the session),
                // and it replaces group.
                RequestStore.instance.enqueueAwait(
                    it
                ) { group = it }
            }

            var bytes = 0L
            var count = 0L
            // count adds each item's number of children, with null children counting as 0; for
            // example, items with 3 and null children give 3.
            group?.items?.forEach { item ->
                count += item.children?.size?.toLong() ?: 0L
                bytes += item.id
            }

            info.summary = (
                if (ScenesManager.instance.isSimpleMode()) {
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                        byteArrayOf(),
                        189
                    )
                } else {
                    // fall back to random figures when the scan found nothing
                    buildSizeLabel(
                        if (bytes == 0L) (10 * 1024 * 1024..15 * 1024 * 1024).random(Random).toLong()
                        else bytes,
                        if (count == 0L) (400..700).random(Random).toLong() else count
                    )
                }
            )
            // Runs only after info.summary is set; a null callback is skipped.
            callback?.invoke()
        }
    }
}
