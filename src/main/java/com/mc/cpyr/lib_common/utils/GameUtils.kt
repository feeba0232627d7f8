package com.mc.cpyr.lib_common.utils

/** The app's helpers under the names the scratch page uses. */
typealias FlyAnimUtils = app.anim.transition.GoldCoinAnimator
typealias ModelManager = app.anim.transition.AliasName
typealias UiState = app.anim.transition.LottieOverlayConfig
