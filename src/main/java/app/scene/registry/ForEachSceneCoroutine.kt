package app.scene.registry

// Builds a task that runs the availability check of every registered scene in turn.
internal fun SceneRegistry.forEachScene(): suspend () -> Unit = {
    this.sceneMap.values.forEach { scene ->
        scene.checkAvailability()
    }
}
