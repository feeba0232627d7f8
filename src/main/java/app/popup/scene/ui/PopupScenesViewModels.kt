package app.popup.scene.ui

import com.tz.gg.zz.popup.ui.PopupScenesFragment

/** The popup page's view model, as the page's listeners ask for it. */
fun PopupScenesFragment.getViewModel(): StatusViewModel = viewModel
