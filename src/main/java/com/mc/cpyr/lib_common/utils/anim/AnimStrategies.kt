package com.mc.cpyr.lib_common.utils.anim

/** The lifecycle-bound animators under the names the scratch page picks them by. */
typealias AnimStrategy = animation.lifecycle.LifecycleAwareAnimator
typealias ScaleAnimStrategy = animation.lifecycle.SetAnimator
typealias AlphaAnimStrategy = animation.lifecycle.AnimatorController
typealias RotateAnimStrategy = animation.lifecycle.AccelerateAnimator
typealias TranslateAnimStrategy = animation.lifecycle.ObjectAccelerateAnimator
