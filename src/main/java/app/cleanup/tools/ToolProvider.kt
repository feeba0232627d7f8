/*
 * Supplies a fixed set of tool entries and maps each tool type code to a drawable used as its
 * icon. loadTools builds eight ToolItem objects, and each of their type codes has its own branch
 * in getIconRes, so every loaded item resolves to a distinct icon.
 */
package app.cleanup.tools

import app.cleanup.tools.api.ToolSource
import app.cleanup.tools.model.ToolItem
import app.ui.DrawableIds
import app.util.text.StringBuildHelper

class ToolProvider : ToolSource {
    companion object {
        init {
            StringBuildHelper.decodeString(byteArrayOf(), 202)
        }
    }

    override fun getIconRes(toolType: Int): Int {
        // Any unlisted code falls back to the same drawable as type 111. For example, 999 yields
        // cleanup_icon_tools_weather, so callers always get a resource id.
        return when (toolType) {
            111 -> DrawableIds.cleanup_icon_tools_weather
            211 -> DrawableIds.cleanup_icon_tools_calendar
            311 -> DrawableIds.cleanup_icon_tools_flow
            411 -> DrawableIds.cleanup_icon_tools_parameter
            511 -> DrawableIds.cleanup_icon_tools_flashlight_open
            611 -> DrawableIds.cleanup_icon_tools_font
            711 -> DrawableIds.cleanup_icon_tools_alarm
            811 -> DrawableIds.cleanup_icon_tools_album
            else -> DrawableIds.cleanup_icon_tools_weather
        }
    }

    override suspend fun isCleanable(tools: List<ToolItem>): Boolean {
        return false
    }

    /**
     * Builds a new list on each call, ordered from 111 up to 811. A caller that changes it does
     * not affect later calls.
     */
    override suspend fun loadTools(): List<ToolItem> {
        val items = ArrayList<ToolItem>()
        items.add(ToolItem(type = 111))
        items.add(ToolItem(type = 211))
        items.add(ToolItem(type = 311))
        items.add(ToolItem(type = 411))
        items.add(ToolItem(type = 511))
        items.add(ToolItem(type = 611))
        items.add(ToolItem(type = 711))
        items.add(ToolItem(type = 811))

        return items
    }
}
