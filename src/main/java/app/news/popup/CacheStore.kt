package app.news.popup

import app.scene.registry.SceneBackground
import app.scene.registry.ScenePage

/**
 * A scene page whose availability check writes its title and status text itself ([ColorTextUpdater]) on the
 * page's [panel].
 */
abstract class CacheStore : ScenePage() {

    /** The texts the scene page shows. */
    fun panel(): SceneBackground = background
}
