/*
 * Shows the outcome of a face capture. A successful, bitmap-bearing result from
 * FaceTypeStore.resultData fills result and items. processAndShow then shows a blurred copy of the
 * captured bitmap, and submitResult asks the view model for the processed face. That face comes
 * back through viewModel.faceImage as Base64 text. It is decoded, shown, and stored on whichever
 * item has isSelected set. Clicking an item moves that flag and updates selectedIndex, and the
 * save button writes items[selectedIndex].result?.image to the gallery. The list, the flag and the
 * index are shared state read by the click handlers and the companion helpers.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import O000OOO0.ooO000O.oOooO0O0.ooOO0o0o

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.main.camera.R
import com.app.main.camera.databinding.MagicFragmentResultBinding
import camera.capture.CaptureResult
import fenriza.adapter.MagicItemResultAdapter
import com.app.main.camera.ui.callback.CallbackWrapper
import com.app.main.camera.ui.callback.GuideCallback
import com.app.main.camera.ui.callback.ResultDialogCallback
import com.app.main.camera.ui.callback.TypeDialogCallback
import com.app.main.camera.ui.dialog.FaceTypeDialog
import ui.toast.dialog.ToastDialogFragment as ResultDialog
import com.app.main.camera.util.BlurManager
import app.camera.result2.CameraResultItemFactory
import ads.rewardvideo.impl.RewardAdLoader
import com.app.main.common.anim.startScaleAnim
import com.app.main.common.base.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.dialog.NetworkDialogHelper
import app.anim.transition.ToastUtils
import app.camera.face.compress.FaceTypeStore
import app.camera.model.CameraFaceResult
import app.ui.dialog.TipsDialog
import app.camera.result.FenriZaResultViewModel
import com.bumptech.glide.RequestManager as GlideRequests
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.lib_camera.FaceType
import com.messaging.bus.core.api.MessageBus
import app.lifecycle.support.EventDispatcher
import app.lifecycle.support.AppProxy as RemoteConfig
import com.tencent.mmkv.MMKV
import app.util.codec.StringDecoder
import app.ad.dialog.DialogLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.download.callback.AppConfig
import app.download.callback.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.codec.TextCipher

@Route(path = "/magic/camera/result")
class FenriZaResultFragment :
    BaseBindingFragment<MagicFragmentResultBinding>() {
    /**
     * Stays null until resultData delivers a success with a non-null bitmap. submitResult and
     * showTypeDialog read path and type from it, so before then they fall back to their defaults.
     */
    var result: CameraFaceResult? = null
    /**
     * Assigned in initViews after the resultData observer is registered, so that observer relies
     * on its first delivery coming after the adapter exists.
     */
    lateinit var adapter: MagicItemResultAdapter
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Rebuilt from result by CameraResultItemFactory. The item with isSelected set decides which
     * id submitResult sends and which item receives the decoded face bitmap.
     */
    var items: MutableList<CaptureResult> = ArrayList()
    /**
     * Starts at 1 and changes only on an item click. It is kept apart from the isSelected flags,
     * so until the first click it can point at a different item than the flagged one.
     */
    var selectedIndex: Int = 1;

    /**
     * Created on first use and bound to this fragment. It shows the tips, type and result dialogs.
     */
    val presenter: NetworkDialogHelper by lazy {
        NetworkDialogHelper(this)
    }

    /**
     * Scoped to this fragment through NewInstanceFactory. It supplies faceImage and uploadFace,
     * and obtainViewModel hands the same instance to the base class.
     */
    val viewModel: FenriZaResultViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FenriZaResultViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentResultBinding {
        // attachToParent is false, so the inflated view is returned for the base class to place.
        return MagicFragmentResultBinding.inflate(inflater, container, false)
    }

    override fun obtainViewModel(): BaseViewModel = viewModel

    override fun onPauseHook() {
    }

    override fun initViews() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 95))
        FaceTypeStore.tracker.report(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 242))
        MessageBus.getInstance().register(this)

        // The upload button label depends on RemoteConfig.isEnabled().
        if (RemoteConfig.isEnabled()) {
            binding.content.uploadButton.text =
                StringDecoder.decode(byteArrayOf(), 114)
        } else {
            binding.content.uploadButton.text =
                StringDecoder.decode(byteArrayOf(), 45)
        }
        binding.content.uploadButton.startScaleAnim(this, 1f, 1.3f, 800)

        // Only success resources whose data holds a non-null bitmap change any state; all other
        // emissions are ignored.
        FaceTypeStore.resultData.observe(this, Observer { resource ->
            if (resource != null && resource.isSuccess()) {
                val faceResult = resource.data as CameraFaceResult?
                if (faceResult?.bitmap != null) {
                    result = faceResult
                    // processAndShow blocks in invokeAll until both blur passes finish, so this
                    // observer waits for the blur before rebuilding the list.
                    processAndShow(this, faceResult.bitmap)
                    // Replaces the list the adapter was built with, since result was probably null
                    // when the first list was made.
                    items = CameraResultItemFactory.createItems(result)
                    adapter.setNewInstance(items)
                    binding.content.typeText.text = (resource.data as CameraFaceResult?)?.type?.value

                    // MMKV 中未记录时显示引导弹窗
                    if (!mmkv.decodeBool(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 65), false)) {
                        showDialogWithCallback(this@FenriZaResultFragment, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 118), GuideCallback)
                    }
                    // Requests the processed face for the new result; the selected id is whatever
                    // item the fresh list already flags, or -1.
                    submitResult(this@FenriZaResultFragment)
                }
            }
        })
        binding.content.closeButton.setOnClickListener {
            showTypeDialog(this@FenriZaResultFragment);
        }
        // Built from the current result, which is usually still null here; the observer replaces
        // it once a result arrives.
        items = CameraResultItemFactory.createItems(result)
        adapter = MagicItemResultAdapter(items)
        binding.content.itemList.adapter = adapter
        binding.content.itemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Logged before the selection changes, using the tracker's type and the raw
                // clicked position.
                logFaceEvent(this@FenriZaResultFragment, FaceTypeStore.tracker.type, position)
                selectedIndex = position
                binding.content.progressGroup.visibility = View.VISIBLE;
                // Clears the first flagged item and flags the clicked one, so each click leaves
                // the clicked item flagged.
                val lastSelectedIndex = items.indexOfFirst { it.isSelected }
                if(lastSelectedIndex != -1) {
                    items[lastSelectedIndex].isSelected = false
                }
                items[position].isSelected = true

                // Three cases. If the item's result is not a success, the result group is hidden
                // and the original is blurred again. If it succeeded with a bitmap, that bitmap is
                // shown at once with no spinner. If it succeeded without a bitmap, for example
                // when BitmapFactory could not decode the data, the original is blurred again.
                val isUpload = items[selectedIndex].result?.success
                val faceBitmap = items[selectedIndex].result?.bitmap
                if(isUpload != true) {
                    binding.content.resultGroup.visibility = View.GONE;
                    processAndShow(this@FenriZaResultFragment, result?.bitmap)
                }else if(faceBitmap != null){
                    binding.content.resultGroup.visibility = View.VISIBLE;
                    binding.content.resultImage.setImageBitmap(faceBitmap);
                    binding.content.progressGroup.visibility = View.GONE;
                }else {
                    processAndShow(this@FenriZaResultFragment, result?.bitmap)
                }

                // Locked items disable saving and get a different label. Any other item re-enables
                // the button, including one the save listener disabled.
                val isHiddenUpload = items[selectedIndex].isLocked
                if(isHiddenUpload){
                    binding.content.saveButton.isEnabled = false;
                    binding.content.saveButton.text = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 196)
                }else{
                    binding.content.saveButton.isEnabled = true;
                    binding.content.saveButton.text = StringDecoder.decode(byteArrayOf(), 33)
                }
                // A full refresh redraws both the item that lost the flag and the one that gained
                // it.
                adapter.notifyDataSetChanged()
            }
        })
        binding.content.saveButton.setOnClickListener(SaveClickListener())

        binding.content.shareButton.setOnClickListener {
            EventDispatcher.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 143))
            FaceTypeStore.tracker.report(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 67))
            // The fail-tips toast appears only when some item is flagged; with none flagged, this
            // click only logs.
            val lastSelectedIndex = items.indexOfFirst { it.isSelected }
            if(lastSelectedIndex != -1) {
                val isUpload = items[lastSelectedIndex].result?.bitmap
                val msg = getString(R.string.result_fail_tips)
                ToastUtils.show(msg);
            }
        }
        binding.content.uploadButton.setOnClickListener {
            EventDispatcher.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 71))
            FaceTypeStore.tracker.report(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 84))
            // Sends the upload again for the flagged item, then shows a dialog whose callback does
            // nothing.
            submitResult(this@FenriZaResultFragment);
            showDialogWithCallback(this@FenriZaResultFragment, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 226)) {
            }
        }

        viewModel.faceImage.observe(
            this, Observer {
            // Null or empty text keeps the progress group visible and leaves the image and items
            // unchanged.
            if (it.isNullOrEmpty()) {
                binding.content.progressGroup.visibility = View.VISIBLE;
                return@Observer
            }
            // The decoded bitmap is cached on the flagged item as a success. A later click on that
            // item then takes the direct display branch instead of blurring again. If decoding
            // yields null, the item gets Result(true, null), and a click falls to the blur branch.
            val decode = Base64.decode(it, Base64.DEFAULT)
            val bm = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            val lastSelectedIndex = items.indexOfFirst { item -> item.isSelected }
            if(lastSelectedIndex != -1) {
                items[lastSelectedIndex].setResult(CaptureResult.Result(true, bm))
            }

            binding.content.resultImage.setImageBitmap(bm);
            binding.content.resultGroup.visibility = View.VISIBLE;
        })


        // Loads a reward ad into adContainer, with this fragment passed as the owner and an empty
        // completion block.
        RewardAdLoader.loadAd(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 39), binding.content.adContainer, this, ooOO0o0o()) {
        }

        // 处理Activity返回路由
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showTypeDialog(this@FenriZaResultFragment);
            }
        })
    }

    /**
     * Hides the spinner and shows the face-check tips dialog; a callback value of -3 finishes the
     * whole activity.
     */
    override fun showMessage(message: String) {
        binding.content.progressGroup.visibility = View.GONE;
        presenter.show(TipsDialog.newInstance(getString(R.string.loading_check_face_tips_title),
            getString(R.string.loading_check_face_tips_sub_title)), parentFragmentManager,
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 164)) {
            // 弹窗回调 -3 时关闭页面
            if (it == -3) {
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Saves the image of items[selectedIndex], not necessarily the flagged item. The button is
     * disabled first, and neither branch re-enables it; only a later item click does. When that
     * item has no image, nothing is saved and the button stays disabled.
     */
    private inner class SaveClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 159))
            FaceTypeStore.instance.loadFaceConfig(StringDecoder.decode(byteArrayOf(), 71))
            val btn = v as AppCompatButton
            btn.isEnabled = false
            val bmp = items[selectedIndex].result?.image
            AppConfig.config.log(StringDecoder.decode(byteArrayOf(), 249) + bmp)
            bmp?.let { b ->
                lifecycleScope.launch(Dispatchers.Main) {
                    val s = ImageUtils.saveToGallery(requireContext(), b)
                    AppConfig.config.log(StringDecoder.decode(byteArrayOf(), 165) + s)
                    if (s) {
                        // isMirrored records whether the gallery save succeeded, and the matching
                        // label and result dialog follow.
                        items[selectedIndex].isMirrored = true
                        btn.text = TextCipher.decrypt(byteArrayOf(), 121)
                        val msg = getString(R.string.result_save_suc_tips)
                        showResultDialog(this@FenriZaResultFragment, msg, s)
                    } else {
                        items[selectedIndex].isMirrored = false
                        btn.text = StringDecoder.decode(byteArrayOf(), 103)
                        val msg = getString(R.string.result_save_fail_tips)
                        showResultDialog(this@FenriZaResultFragment, msg, s)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passes the current result's type value, which may be null, to FaceTypeDialog in a
         * Bundle. The dialog is shown on the parent fragment manager with TypeDialogCallback.
         */
        fun showTypeDialog(fragment: FenriZaResultFragment) {
            val presenter = fragment.presenter
            val value = fragment.result?.type?.value
            val bundle = Bundle()
            bundle.putString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 0), value)
            val dialog = FaceTypeDialog()
            dialog.arguments = bundle
            presenter.show(dialog, fragment.parentFragmentManager, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 104), TypeDialogCallback)
        }

        /**
         * Sends the message and the success flag to ResultDialog through Bundle arguments, with
         * ResultDialogCallback handling its outcome.
         */
        fun showResultDialog(fragment: FenriZaResultFragment, content: String, success: Boolean) {
            val presenter = fragment.presenter
            val bundle = Bundle()
            bundle.putString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 135), content)
            bundle.putBoolean(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 253), success)
            val dialog = ResultDialog()
            dialog.arguments = bundle
            presenter.show(dialog, fragment.parentFragmentManager, StringDecoder.decode(byteArrayOf(), 51), ResultDialogCallback)
        }

        /**
         * Builds the upload request from the current state. A null result falls back to an empty
         * path and FaceType.BACK_CHILDHOOD, and no flagged item gives id -1L. For example, with
         * nothing loaded and nothing flagged it calls uploadFace(BACK_CHILDHOOD, "", -1).
         */
        fun submitResult(fragment: FenriZaResultFragment) {
            val req = fragment.result?.path ?: ""
            val req1 = fragment.result?.type ?: FaceType.BACK_CHILDHOOD
            val lastSelectedIndex = fragment.items.indexOfFirst { it.isSelected }
            val req3 = if (lastSelectedIndex != -1) {
                fragment.items[lastSelectedIndex].id
            } else {
                -1L
            }
            fragment.viewModel.uploadFace(req1, req, req3)

            // Hides the spinner right after the request; an empty faceImage emission shows it
            // again.
            fragment.binding.content.progressGroup.visibility = View.GONE;
        }

        /**
         * Picks an event from the enum ordinal and the clicked position; unlisted pairs log
         * nothing. For example, ordinal 2 logs only position 1, and ordinal 3 only positions 1 and
         * 2. The mapping follows FaceType's declaration order, so reordering that enum changes
         * which events fire.
         */
        fun logFaceEvent(fragment: FenriZaResultFragment, faceType: FaceType, selectType: Int){
            when (faceType.ordinal) {
                0 -> {
                    when(selectType){
                        0 -> EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 122))
                        1 -> EventDispatcher.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 213))
                        2 -> EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 122))
                        3 -> EventDispatcher.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 77))
                        4 -> EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 180))
                    }
                }
                1 -> {
                    when(selectType){
                        0 -> EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 160))
                        1 -> EventDispatcher.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 17))
                        2 -> EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 252))
                        3 -> EventDispatcher.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 120))
                    }
                }
                2 -> {
                    if (selectType == 1) {
                        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 160))
                    }
                }
                3 -> {
                    when(selectType){
                        1 -> EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 46))
                        2 -> EventDispatcher.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 74))
                    }
                }
            }
        }

        /**
         * A null bitmap is a no-op. Otherwise the spinner is shown, and the source pixels of a new
         * BlurManager are copied into one shared IntArray of w*h entries; a 100x50 source gives
         * 5000 entries.
         */
        fun processAndShow(fragment: FenriZaResultFragment, bitmap: Bitmap?) {
            bitmap?.let {
                fragment.binding.content.progressGroup.visibility = View.VISIBLE

                val mat = BlurManager(bitmap)

                val view: AppCompatImageView = fragment.binding.content.resultImage
                // Glide.with(view) is tied to the image view's lifecycle; the alias is Glide's
                // RequestManager.
                val helper = Glide.with(view) as GlideRequests

                val maskBmp = mat.source
                // Passed to every task as the integer 40.
                val minEye = 40f
                val w = maskBmp.width
                val h = maskBmp.height
                val srcPixel = IntArray(w * h)
                maskBmp.getPixels(srcPixel, 0, w, 0, 0, w, h)
                val threadCount = BlurManager.THREAD_COUNT
                val callList = ArrayList<BlurManager.BlurProcess.BlurTask>(threadCount)
                val baseUrlList = ArrayList<BlurManager.BlurProcess.BlurTask>(threadCount)
                // Creates THREAD_COUNT tasks per pass. All get the same pixel array, and they
                // differ by index i and by pass number 1 or 2.
                for (i in 0 until threadCount) {
                    callList.add(BlurManager.BlurProcess.BlurTask(
                        srcPixel, w, h, minEye.toInt(), threadCount, i, 1
                    ))
                    baseUrlList.add(BlurManager.BlurProcess.BlurTask(
                        srcPixel, w, h, minEye.toInt(), threadCount, i, 2
                    ))
                }


                var srcEnlarge: Bitmap? = null
                try {
                    val executor = BlurManager.EXECUTOR
                    // invokeAll returns only after every task has finished, so pass 2 starts after
                    // all of pass 1 is done. The bitmap is then built from srcPixel, so changes
                    // the tasks make to that shared array show up in it.
                    executor.invokeAll(callList)
                    executor.invokeAll(baseUrlList)
                    srcEnlarge = Bitmap.createBitmap(srcPixel, w, h, Bitmap.Config.ARGB_8888)
                } catch (e: InterruptedException) {
                    // 被中断时不生成模糊图
                }

                mat.result = srcEnlarge
                helper.asBitmap().load(srcEnlarge).into(fragment.binding.content.resultImage)
            }
        }

        /**
         * Wraps the lambda in CallbackWrapper and uses the child fragment manager, while the other
         * dialogs here use the parent fragment manager.
         */
        fun showDialogWithCallback(fragment: FenriZaResultFragment, tag: String, callback: () -> Unit) {
            DialogLauncher.show(tag, fragment.childFragmentManager, listener = CallbackWrapper(callback))
        }
    }
}
