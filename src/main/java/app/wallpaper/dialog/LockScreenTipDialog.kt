/*
 * Bottom-anchored, full-width dialog that applies a bitmap as the home or lock screen wallpaper.
 * It cannot be closed by cancel, outside touch or the back key, so only its buttons close it. The
 * bitmap comes from an activity-scoped view model, and each time it emits, the second, third and
 * fourth buttons are bound again to the latest bitmap. Until a bitmap arrives, those three buttons
 * have no listener from this class. After applying, the dialog dismisses itself and shows a
 * separate wallpaper dialog fragment; the first button only sets a result and closes.
 */
package app.wallpaper.dialog

import O000OOO0.oo0O0O.oOooo0Oo
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.support.EventDispatcher.Logger
import app.common.ui.base.dialog.BaseDialogFragment
import app.permission.ui.setDebouncedClickListener
import app.lifecycle.support.EventDispatcher as EventTracker
import app.util.codec.TextCipher
import app.wallpaper.databinding.DialogTextBinding
import app.wallpaper.model.WallpaperBitmapViewModel

/**
 * 锁屏显示弹框
 */
class LockScreenTipDialog : BaseDialogFragment() {

    private lateinit var binding: DialogTextBinding
    /**
     * Created once per instance of this dialog and reused every time the tip is shown.
     */
    private val wallpaperDialog by lazy { WallpaperDialogFragment() }
    /**
     * Scoped to the activity, so a bitmap posted by another fragment of the same activity reaches
     * this dialog; NewInstanceFactory needs a no-argument constructor.
     */
    private val bitmapViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperBitmapViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DialogTextBinding.inflate(inflater, container, false)
        // Stored so onActivityCreated can attach listeners; it must be set before then because the
        // field is lateinit.
        this.binding = binding
        return binding
    }

    override fun getGravity(): Int =
        Gravity.BOTTOM
    override fun getDialogWidth(): Int =
        resources.displayMetrics.widthPixels

    override fun initData() {}

    /**
     * Listeners are attached here, after createBinding has run, so the binding is already
     * initialised.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.open(oOooo0Oo.ooOo0o00(byteArrayOf(), 119))

        // Both cancel paths are turned off and the back key is consumed, so a button is the only
        // way out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        binding.firstText.setOnClickListener {
            Logger.open(TextCipher.decode(byteArrayOf(), 225))
            setResult(-1)
            dismissAllowingStateLoss()
        }

        // LiveData hands the latest value to a newly started observer, so a bitmap posted before
        // the dialog opened still binds the buttons.
        bitmapViewModel.bitmapLiveData.observe(this, object :
            Observer<Bitmap> {
            override fun onChanged(data: Bitmap) {
                // Each emission replaces the earlier listeners, so a button always uses the newest
                // bitmap.
                binding.fourthText.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                    setHomeWallpaper(data)
                    showLockScreenTip()
                }

                // Also applies the home wallpaper, like the fourth button, but additionally sends
                // a tracking event.
                binding.secondText.setDebouncedClickListener {
                    EventTracker.getInstance().onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 116))
                    Logger.open(oOooo0Oo.ooOo0o00(byteArrayOf(), 146))
                    dismissAllowingStateLoss()
                    setHomeWallpaper(data)
                    showLockScreenTip()
                }

                binding.thirdText.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                    setLockWallpaper(data)
                    showLockScreenTip()
                }
            }
        })
    }

    /**
     * 显示锁屏显示的提示弹框
     */
    private fun showLockScreenTip() {
        // The dialog tag is stored encoded; each byte is chained with the previous one by XOR
        val tagBytes = byteArrayOf()
        var index = 25
        while (index >= 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            index--
        }
        tagBytes[0] = (215 xor tagBytes[0].toInt()).toByte()
        // The parent manager is used because this dialog has just been dismissed.
        wallpaperDialog.show(parentFragmentManager, String(tagBytes, Charsets.UTF_8))
    }

    /**
     * 更换锁屏壁纸
     */
    private fun setLockWallpaper(bitmap: Bitmap) {
        WallpaperManager.getInstance(requireContext()).apply {
            // Android N and above accept a target flag; the null crop means the whole bitmap is
            // used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else {
                // Before N there is no separate lock wallpaper, so this sets the system wallpaper
                // instead.
                setBitmap(bitmap)
            }
        }
    }

    /**
     * 更换桌面壁纸
     */
    private fun setHomeWallpaper(bitmap: Bitmap) {
        WallpaperManager.getInstance(requireContext()).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            } else {
                setBitmap(bitmap)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Holds the dialog that a button's action ([ApplyWallpaperAction], [DismissWallpaperAction]) acts on. */
    class DialogHolder(@JvmField val dialog: LockScreenTipDialog)

    /**
     * Static wrappers give outside callers, including Java, access to the private wallpaper and
     * tip methods through a dialog instance.
     */
    companion object {
        /** Sets [bitmap] as the lock screen's wallpaper, from [dialog]'s context. */
        @JvmStatic
        fun setLockWallpaper(dialog: LockScreenTipDialog, bitmap: Bitmap) = dialog.setLockWallpaper(bitmap)

        /** Sets [bitmap] as the home screen's wallpaper, from [dialog]'s context. */
        @JvmStatic
        fun setHomeWallpaper(dialog: LockScreenTipDialog, bitmap: Bitmap) = dialog.setHomeWallpaper(bitmap)

        /** Shows the tip that the wallpaper was set, over [dialog]'s parent. */
        @JvmStatic
        fun showLockScreenTip(dialog: LockScreenTipDialog) = dialog.showLockScreenTip()
    }

}
