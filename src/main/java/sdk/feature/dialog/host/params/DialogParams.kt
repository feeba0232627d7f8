package sdk.feature.dialog.host.params

/** The names under which a dialog page's parameters are kept in [sdk.base.common.ui.page.params.DialogParamStore]. */
object DialogParams {
    /** What the dialog is about (text; see [PayloadValues]). */
    const val KEY_PAYLOAD = "dialog_payload"

    /** The content fragment. */
    const val KEY_FRAGMENT = "dialog_fragment"

    const val KEY_AUX_OPTION = "dialog_aux_option"

    /** Whether the back key closes the dialog. */
    const val KEY_CLOSE_ON_BACK = "dialog_close_on_back"

    /** Whether the window behind is dimmed. */
    const val KEY_DIM_BEHIND = "dialog_dim_behind"

    const val KEY_ENTER_ANIM = "dialog_enter_anim"
    const val KEY_EXIT_ANIM = "dialog_exit_anim"
    const val KEY_GRAVITY = "dialog_gravity"
    const val KEY_PADDING_LEFT = "dialog_padding_left"
    const val KEY_PADDING_RIGHT = "dialog_padding_right"
    const val KEY_PADDING_TOP = "dialog_padding_top"
    const val KEY_PADDING_BOTTOM = "dialog_padding_bottom"

    /** Whether the dialog fills the screen. */
    const val KEY_FULL_SCREEN = "dialog_full_screen"
}
