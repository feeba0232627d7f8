package com.app.main.camera.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.camera.databinding.CameraResultBinding
import app.camera.databinding.LandingStyleSupport
import com.app.main.camera.R

/**
 * Binding of the magic camera result page (layout magic_fragment_result): the page's scroll view with the
 * included result layout, reached as [content].
 */
class MagicFragmentResultBinding(bindingComponent: DataBindingComponent?, root: View) :
    LandingStyleSupport(bindingComponent, root) {

    val content: CameraResultBinding
        get() = contentBinding

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): MagicFragmentResultBinding =
            DataBindingUtil.inflate(inflater, R.layout.magic_fragment_result, container, attachToParent)
    }
}
