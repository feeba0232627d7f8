/*
 * Holds the process-wide lookup of scene pages, keyed by each page's scope checkSetId. The single
 * instance is created lazily through Instance, and its init registers a fixed set of pages.
 * getScene then finds pages by that id, and forEachScene walks the same map.
 */
package app.scene.registry

import app.news.popup.BatteryPopup
import app.news.popup.HighlightPromptPopup
import app.news.popup.NewsPopupConfig
import app.news.popup.NewsPopupProvider
import app.news.popup.NewsPopupSource
import app.news.popup.NewsPopupTab
import app.news.popup.NewsTabProvider
import app.news.popup.PopupDialogPage
import app.news.popup.PowerOutPopup
import app.news.popup.RandomColorFragment
import app.news.popup.AdSession2 as SearchHighlightItem
import app.news.popup.ShareCard
import app.news.popup.StartupPageProvider
import app.news.popup.UninstallPromptFlow
import app.news.popup.WifiDisconnectPopup
import kotlinx.coroutines.Job

internal class SceneRegistry private constructor() {
    var currentScene: Job? = null
    private val sceneMapLazy = lazy {
        mutableMapOf<Int, ScenePage>()
    }
    val sceneMap: MutableMap<Int, ScenePage>
        get() = sceneMapLazy.value

    init {
        register(WifiDisconnectPopup())
        register(PopupDialogPage())
        register(NewsPopupProvider())
        register(NewsPopupTab())
        register(BatteryPopup())
        register(NewsTabProvider())
        register(NewsPopupSource())
        register(PowerOutPopup())
        register(ShareCard())
        register(SearchHighlightItem())
        register(NewsPopupConfig())
        register(RandomColorFragment())
        register(StartupPageProvider())
        register(UninstallPromptFlow())
        register(HighlightPromptPopup())
    }

    fun register(provider: ScenePage) {
        // A page whose checkSetId matches an earlier one replaces it. Reading scope here also
        // triggers the page's createScope.
        sceneMap.put(provider.scope.checkSetId, provider)
    }

    fun getScene(inputId: Int): ScenePage? {
        // Returns null for an id that no registered page uses.
        return sceneMap[inputId]
    }

    companion object {
        val Instance: SceneRegistry
            get() = instanceLazy.value
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads of Instance share one
         * SceneRegistry.
         */
        private val instanceLazy = lazy { SceneRegistry() }
    }
}
