package app.anim.transition

import android.view.View
import android.view.ViewGroup

/** Adds this config's Lottie animation to [rootView], placed at [anchorView] moved by the offsets (pixels). */
fun LottieOverlayConfig.showLottie(
    rootView: ViewGroup,
    anchorView: View,
    deltaXOffset: Int = 0,
    deltaYOffset: Int = 0
): View = LottieOverlayConfig.showLottie(this, rootView, anchorView, deltaXOffset, deltaYOffset)
