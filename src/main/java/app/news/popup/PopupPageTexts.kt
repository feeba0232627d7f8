package app.news.popup

import app.base.context.getAppContext
import app.pages.dao.ActionItem

/** The app's string [id]: the texts of the written popup pages are plain resources. */
internal fun text(id: Int): String = getAppContext().getString(id)

/**
 * The scope of a written popup page: its title in the three title slots, then its description, [status] line and
 * button, under the scene id [sceneId].
 */
internal fun popupScope(sceneId: Int, title: Int, desc: Int, status: String, button: Int): ActionItem = ActionItem(
    1,
    text(title),
    text(title),
    "",
    text(title),
    text(desc),
    status,
    text(button),
    ""
).apply {
    checkSetId = sceneId
    editHint = ""
}
