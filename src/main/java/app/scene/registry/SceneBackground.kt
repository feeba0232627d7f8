package app.scene.registry

import app.pages.dao.ActionItem

/**
 * The texts a scene page shows in [app.scene.layout.ScenesFragment], read from the page's [ActionItem]:
 * the scene type is the item's check-set id, the status text its edit title, the buttons its edit
 * description and edit hint (an empty hint hides the secondary button).
 */
class SceneBackground(private val item: ActionItem) {

    val type: Int
        get() = item.checkSetId

    val text: CharSequence
        get() = item.editTitle

    val description: CharSequence
        get() = item.description

    val buttonText: CharSequence
        get() = item.editDescription

    val secondaryText: CharSequence
        get() = item.editHint

    /** Puts [text] up as the scene's status text. */
    fun show(text: CharSequence) {
        item.editTitle = text
    }

    /** Puts [text] up as the scene's title. */
    fun setTitle(text: CharSequence) {
        item.description = text
    }

    /** Puts [text] up as the scene's status text. */
    fun setMessage(text: CharSequence) = show(text)
}
