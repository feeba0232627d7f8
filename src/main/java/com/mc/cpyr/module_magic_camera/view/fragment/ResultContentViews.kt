package com.mc.cpyr.module_magic_camera.view.fragment

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.camera.databinding.CameraResultBinding

// The result page's names for the views of the included result layout (magic_layout_result).

/** The button that asks for the effect (cameraResultLookVideoBtn). */
internal val CameraResultBinding.uploadButton: AppCompatButton get() = button

/** The name of the effect (cameraResultFunctionTv). */
internal val CameraResultBinding.typeText: TextView get() = textView

/** The back button (cameraResultBackIv). */
internal val CameraResultBinding.closeButton: AppCompatImageButton get() = imageButton

/** The effect items (cameraResultList). */
internal val CameraResultBinding.itemList: RecyclerView get() = recyclerView

/** The tips shown while the effect is being made (cameraResultTipsGroup). */
internal val CameraResultBinding.progressGroup: Group get() = secondGroup

/** The save and share buttons, shown once a result is there (cameraResultBtnGroup). */
internal val CameraResultBinding.resultGroup: Group get() = firstGroup

/** The picture (cameraResultIv). */
internal val CameraResultBinding.resultImage: AppCompatImageView get() = imageView

/** The save button (cameraResultSaveBtn). */
internal val CameraResultBinding.saveButton: AppCompatButton get() = secondButton

/** The share button (cameraResultShareBtn). */
internal val CameraResultBinding.shareButton: AppCompatButton get() = thirdButton

/** The ad container (cameraResultAd). */
internal val CameraResultBinding.adContainer: FrameLayout get() = frameLayout
