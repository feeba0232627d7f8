package app.scenes.model.tools

import android.annotation.SuppressLint
import app.cache.request.UpdateRecord

/** A home-grid entry that runs one of the small tools (torch, checks...) instead of opening a scene. */
@SuppressLint("ParcelCreator")
open class ToolBase(
    type: Int,
    time: Long = 0,
    isEnabled: Boolean = false,
    isVisible: Boolean = false
) : UpdateRecord(type, time, isEnabled, isVisible)
