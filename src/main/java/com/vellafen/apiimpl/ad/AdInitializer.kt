/*
 * Startup step that registers ForegroundTracker.instance for activity lifecycle callbacks on the
 * application, then installs a new AdProvider into AdController.instance.
 */
package com.vellafen.apiimpl.ad

import ad.bridge.AdProvider
import ad.bridge.ForegroundTracker
import ad.flow.AdController
import app.storage.files.AppHolder
import app.startup6.StartupInitializer

class AdInitializer : StartupInitializer() {
    override fun init() {
        AppHolder
            .application
            .registerActivityLifecycleCallbacks(ForegroundTracker.instance)
        AdController.instance.value = AdProvider()
    }
}
