/*
 * Backs a tools screen. On creation it loads tool items from a ToolSource into toolsLiveData. A
 * click stamps the record's update time, then either launches a scene or handles the tool.
 * Handling a tool sends an event labelled by its type code, then either logs a detector result or
 * toggles the torch. Each detector query builds a fresh transport through TransportProvider, and
 * failures in the guarded branches and unknown types show TorchWarningDialog.
 */
package app.scenes.model.tools

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.android.util.Log2
import app.android.util.ScopeLauncher
import app.cache.request.UpdateRecord
import app.cleanup.tools.api.ToolSource
import app.cleanup.tools.model.ToolItem
import app.cleanup.tools.model.ToolList
import app.util.codec.StringDecoder
import app.lifecycle.support.EventDispatcher
import app.scenes.loader.TransportProvider
import app.torch.camera.TorchController
import app.torch.dialog.TorchWarningDialog
import app.ui.base.binding.BaseViewModel
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ToolsViewModel(
    val repository: ToolSource,
) : BaseViewModel() {

    /**
     * Codes compared with ToolItem.type in onToolClicked. A type not listed here gets the default
     * label and goes straight to the warning dialog.
     */
    companion object {
        private const val TYPE_STATUS = 111
        private const val TYPE_CHECK = 211
        private const val TYPE_INSTALLED = 311
        private const val TYPE_SUPPORTED = 411
        private const val TYPE_READY = 511
        private const val TYPE_PERMISSION = 611
        private const val TYPE_OPTIMIZED = 711
        private const val TYPE_BACKGROUND = 811
    }

    /**
     * Stays without a value until the load started in init assigns the loaded list.
     */
    val toolsLiveData = MutableLiveData<ToolList>()

    init {
        // Loading runs through ScopeLauncher with this view model, and its result is assigned to
        // toolsLiveData.
        ScopeLauncher.launch(this) {
            toolsLiveData.value = loadToolsData()
        }
    }

    /**
     * Queries the detector's checkStatus and logs the result appended to a decoded message.
     * Exceptions are not caught here; onToolClicked catches them for the check type.
     */
    fun trackCheckResult(context: Context) {
        val result = TransportProvider.createTransport().getDetector().checkStatus(context)
        Log2.log(
            TextDecoder.decode(byteArrayOf(), 156),
            TextDecoder.decode(byteArrayOf(), 10) + result
        )
    }

    /**
     * Each item gets its iconRes looked up by its own type before wrapping. An empty list from the
     * repository yields an empty ToolList.
     */
    suspend fun loadToolsData(): ToolList {
        val toolItems = repository.loadTools()
        toolItems.forEach { toolItem ->
            toolItem.iconRes = repository.getIconRes(toolItem.type)
        }
        return ToolList(toolItems)
    }

    /** A click on a home grid entry: a tool runs here, any other entry opens its scene. */
    fun onItemClick(context: Context, record: UpdateRecord) {
        // Stamped before dispatch, so tools and scenes both record the click time.
        record.updateTime = System.currentTimeMillis()
        if (record is ToolItem) {
            onToolClicked(context, record)
        } else {
            // For a non-tool record, its type is passed to ScenesManager as the scene to launch.
            ScenesManager.instance.launchScene(context, record.type)
        }
    }

    fun onToolClicked(context: Context, toolItem: ToolItem) {

        // Label sent with the event below. Each listed type has its own decoded label, and every
        // other type uses one default label.
        val label = when (toolItem.type) {
            TYPE_STATUS -> StringDecoder.decode(byteArrayOf(), 160)
            TYPE_PERMISSION -> TextDecoder.decode(byteArrayOf(), 17)
            TYPE_OPTIMIZED -> TextDecoder.decode(byteArrayOf(), 235)
            TYPE_BACKGROUND -> TextDecoder.decode(byteArrayOf(), 67)
            TYPE_INSTALLED -> StringDecoder.decode(byteArrayOf(), 240)
            TYPE_SUPPORTED -> TextDecoder.decode(byteArrayOf(), 183)
            TYPE_READY -> TextDecoder.decode(byteArrayOf(), 228)
            TYPE_CHECK -> StringDecoder.decode(byteArrayOf(), 130)

            else -> StringDecoder.decode(byteArrayOf(), 123)
        }

        // The label goes into the params twice: once when they are built and once under a decoded
        // key.
        val params = StringBuildHelper.newParams(byteArrayOf(), 1, label)
        params.put(TextDecoder.decode(byteArrayOf(), 61), label)
        // The event is sent for every tool click, including unknown types, before any branch runs.
        StringBuildHelper.sendEvent(byteArrayOf(), 234, EventDispatcher, params)

        when (toolItem.type) {
            TYPE_STATUS -> {
                try {
                    // A failing query shows the warning dialog instead of propagating.
                    trackStatusEvent(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    TorchWarningDialog.show(context)
                }
            }

            // This branch and the next four run detector queries without a try, so an exception
            // there leaves onToolClicked to its caller.
            TYPE_PERMISSION -> {
                val granted =
                    TransportProvider.createTransport().getDetector().isGranted(context)
                Log2.log(
                    StringDecoder.decode(byteArrayOf(), 218),
                    StringDecoder.decode(byteArrayOf(), 155) + granted
                )
            }

            TYPE_OPTIMIZED -> {
                val isOn = TransportProvider.createTransport().getDetector().isEnabled(context)
                Log2.log(
                    StringDecoder.decode(byteArrayOf(), 104),
                    StringDecoder.decode(byteArrayOf(), 121) + isOn
                )
            }

            TYPE_BACKGROUND -> {
                val allowed =
                    TransportProvider.createTransport().getDetector().isAllowed(context)
                Log2.log(
                    StringDecoder.decode(byteArrayOf(), 23),
                    StringDecoder.decode(byteArrayOf(), 246) + allowed
                )
            }

            TYPE_INSTALLED -> {
                val installedTracker =
                    TransportProvider.createTransport().getDetector().isSupported(context)
                Log2.log(
                    StringDecoder.decode(byteArrayOf(), 49),
                    StringDecoder.decode(byteArrayOf(), 226) + installedTracker
                )
            }

            TYPE_SUPPORTED -> {
                val isTrue =
                    TransportProvider.createTransport().getDetector().isInstalled(context)
                Log2.log(
                    TextDecoder.decode(byteArrayOf(), 149),
                    StringDecoder.decode(byteArrayOf(), 100) + isTrue
                )
            }

            // TorchController.torchOn picks the direction: off turns on, on turns off. Each
            // direction has its own try, so a failed switch shows the dialog.
            TYPE_READY -> {
                // Toggles the torch depending on its current state
                if (!TorchController.torchOn) {
                    try {
                        TorchController.turnOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        TorchWarningDialog.show(context)
                    }
                } else {
                    try {
                        TorchController.turnOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        TorchWarningDialog.show(context)
                    }
                }
            }

            TYPE_CHECK -> {
                try {
                    trackCheckResult(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    TorchWarningDialog.show(context)
                }
            }
            else -> TorchWarningDialog.show(context)
        }
    }

    /**
     * Same pattern as trackCheckResult, using the detector's isReady result. Exceptions are left
     * for the TYPE_STATUS branch to catch.
     */
    fun trackStatusEvent(context: Context) {
        val result = TransportProvider.createTransport().getDetector().isReady(context)
        Log2.log(
            TextDecoder.decode(byteArrayOf(), 92),
            TextDecoder.decode(byteArrayOf(), 238) + result
        )
    }
}
