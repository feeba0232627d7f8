/*
 * Contract for tool sources: a synchronous icon lookup by type code, with suspending loading and
 * cleanability checks.
 */
package app.cleanup.tools.api

import app.cleanup.tools.model.ToolItem

interface ToolSource {
    fun getIconRes(toolType: Int): Int

    suspend fun loadTools(): List<ToolItem>
    suspend fun isCleanable(tools: List<ToolItem>): Boolean
}
