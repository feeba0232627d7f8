/*
 * Shows a horizontally paged carousel of items handed over in the fragment arguments, opens it at
 * a given index, and keeps the title and the save controls in step with the page in view.
 * onViewCreated reads a type id, a start index and the item list from the arguments, fills a
 * MultiTypeAdapter and sets up the ViewPager2 so that neighbouring pages peek in at both sides.
 * The page callback writes the current index into the position field, and the save button later
 * reads it to pick the record it forwards. The close button finishes the host activity.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import androidx.databinding.DataBindingUtil
import app.base.di.baseAppComponent
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.anim.DimenUtil
import app.changebg.adapter.ImageSize
import com.mc.cpyr.lib_common.adapter.ModelItemBinder
import app.camera.model.AccountRecord
import app.device.util.PermissionRequester
import app.logging.Log2 as TimberLogs
import app.ui.background.layout.databinding.ChangeBgGuideBase
import app.ui.background.layout.FallbackFragment as LayoutIds
import app.util.codec.TextDecoder
import app.lifecycle.support.EventDispatcher as EventTracker
import app.util.codec.StringDecryptor

/**
 * ARouter registers this fragment under the path, so other screens can build it by path instead of
 * constructing it directly.
 */
@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseBindingFragment<ChangeBgGuideBase>() {
    /**
     * Read from the arguments and passed unchanged to the next screen when saving.
     */
    private var typeId = 0
    /**
     * Starts as the argument index, then each onPageSelected overwrites it, so saving acts on the
     * page the user last settled on.
     */
    private var position = 0
    private val pagerAdapter = MultiTypeAdapter()
    /**
     * Replaced by the argument list; the page callback treats AccountRecord and ImageSize items
     * differently.
     */
    var models: List<Any> = ArrayList()
    /**
     * Created on first access of viewModel; with NewInstanceFactory, BaseViewModel is built
     * through its no-argument constructor.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BaseViewModel::class.java)
    }
    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            EventTracker.onEvent(TextDecoder.decode(byteArrayOf(), 161))
            requireActivity().finish()
        }
        // Without arguments, the fields keep their defaults: index 0 and an empty list.
        arguments?.let {
            typeId = it.getInt(StringDecryptor.decrypt(byteArrayOf(), 97))
            position = it.getInt(StringDecryptor.decrypt(byteArrayOf(), 194))
            // The !! throws if the arguments exist but carry no list under this key.
            models = it.getParcelableArrayList<Parcelable>(TextDecoder.decode(byteArrayOf(), 50))!!
        }
        TimberLogs.getInstance().d(TextDecoder.decode(byteArrayOf(), 88) + models.size)
        TimberLogs.getInstance().d(StringDecryptor.decrypt(byteArrayOf(), 67) + position)
        TimberLogs.getInstance().d(TextDecoder.decode(byteArrayOf(), 40) + typeId)
        val instance = binding
        // The title for the starting page is set here, because onPageSelected is registered only
        // later, inside post.
        instance.titleText.text = (models[position] as AccountRecord).displayName
        pagerAdapter.register(AccountRecord::class, ModelItemBinder())
        pagerAdapter.items = models
        instance.viewPager.adapter = pagerAdapter
        // One page is kept laid out on each side, so the neighbours are ready to show in the
        // padded strips.
        instance.viewPager.offscreenPageLimit = 1

        // ViewPager2 holds its pages in an internal RecyclerView as its first child. Padding it by
        // 40dp left and right, with clipToPadding off, lets adjacent pages show in that space; on
        // a 360dp wide pager each page is 280dp wide.
        val mChildView = instance.viewPager.getChildAt(0)
        val recyclerViewChild = mChildView as RecyclerView
        recyclerViewChild.setPadding(
            DimenUtil.dpToPx(40), 0,
            DimenUtil.dpToPx(40), 0
        )
        recyclerViewChild.clipToPadding = false

        val transformer = CompositePageTransformer()
        // Leaves a 14dp gap between pages; the composite allows more transformers to be added.
        transformer.addTransformer(MarginPageTransformer(DimenUtil.dpToPx(14)))
        instance.viewPager.setPageTransformer(transformer)

        // Deferred until the pager has been laid out. The non-smooth setCurrentItem jumps straight
        // to the start index, and requestTransform applies the margin to pages already on screen.
        // The callback is registered after the jump, so that jump does not trigger it.
        instance.viewPager.post {
            binding.run {
                viewPager.setCurrentItem(position, false)
                viewPager.requestTransform()
                viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        TimberLogs.getInstance().d(StringDecryptor.decrypt(byteArrayOf(), 51) + position)
                        // The parameter shadows the field, so the qualified name is needed to
                        // store it.
                        this@ModelShowFragment.position = position
                        // AccountRecord pages show the tip and save controls. ImageSize pages hide
                        // them with INVISIBLE, which keeps their layout space. Any other type
                        // leaves the controls as they were.
                        if(models[position] is AccountRecord){
                            binding.titleText.text = (models[position] as AccountRecord).displayName
                            binding.tipText.visibility = View.VISIBLE
                            binding.saveButton.visibility = View.VISIBLE
                            binding.saveIcon.visibility = View.VISIBLE
                        }else if(models[position] is ImageSize){
                            TimberLogs.getInstance().d(StringDecryptor.decrypt(byteArrayOf(), 130) + position)
                            binding.tipText.visibility = View.INVISIBLE
                            binding.saveButton.visibility = View.INVISIBLE
                            binding.saveIcon.visibility = View.INVISIBLE
                        }

                    }
                })
            }
        }

        // Saving forwards the type id, the current index and the selected record's email and
        // displayName to the routed fragment, but only once the permission request reports it was
        // granted.
        instance.saveButton.setOnClickListener {
            EventTracker.onEvent(StringDecryptor.decrypt(byteArrayOf(), 49))
            /* ----- ----- ----- ----- 检查权限 ----- ----- ----- ----- */
            PermissionRequester.requestPermission(requireActivity()) { granted ->
                    if (granted) {
                        (ARouter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 71))
                            .withInt(TextDecoder.decode(byteArrayOf(), 9), typeId)
                            .withInt(StringDecryptor.decrypt(byteArrayOf(), 15), position)
                            .withString(
                                StringDecryptor.decrypt(byteArrayOf(), 200),
                                (models[position] as AccountRecord).email
                            )
                            .withString(
                                StringDecryptor.decrypt(byteArrayOf(), 195),
                                (models[position] as AccountRecord).displayName
                            )
                            .navigation() as? Fragment)?.let { targetFagment ->
                                with(requireActivity().supportFragmentManager.beginTransaction()) {
                                    // The fade animates the swap, and the back-stack entry lets
                                    // Back undo the replace and return here.
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    addToBackStack(null)
                                    // Replaces whatever is in the activity's root content
                                    // container, tagging the new fragment with its class's simple
                                    // name.
                                    replace(
                                        android.R.id.content,
                                        targetFagment,
                                        targetFagment::class.java.simpleName
                                    )
                                    commit()
                                }
                            }
                    } else {
                        // On denial, a short toast is shown using the application context, and
                        // then an activity is started for the intent action.
                        Toast.makeText(
                            baseAppComponent.context(),
                            StringDecryptor.decrypt(byteArrayOf(), 152), Toast.LENGTH_SHORT
                        )
                            .run {
                                show()
                            }
                        val intent = Intent(TextDecoder.decode(byteArrayOf(), 137))
                        startActivity(intent)
                    }

                }
        }
    }



    /**
     * attachToRoot is false because the fragment manager attaches the returned view; inflater!!
     * throws if no inflater is given.
     */
    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): ChangeBgGuideBase {
        return DataBindingUtil.inflate(inflater!!, LayoutIds.change_bg_fragment_model_show, container, false)
    }

    /**
     * Only calls through to the base implementation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultPosition = 0
    }
}
