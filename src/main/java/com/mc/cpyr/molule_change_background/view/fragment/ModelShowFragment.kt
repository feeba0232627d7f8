package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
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
import com.base.lib.core.common.adapter.KeyAdapterState
import app.base.di.baseAppComponent
import com.common.kit.lang.ext.lazy.LazyFactory
import app.ui.base3.BaseFragment
import app.ui.base3.BaseViewModel
import com.mc.cpyr.lib_base.util.dp2px
import com.mc.cpyr.lib_common.adapter.CardMetricBean
import com.mc.cpyr.lib_common.adapter.ModelItemBinder
import com.mc.cpyr.lib_common.entity.ChangeBackgroundEntity
import com.mc.cpyr.lib_common.util.PermissionHelper
import com.mc.cpyr.lib_common.util.TimberLogs
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentModelShowBinding
import com.mc.cpyr.molule_change_background.viewmodel.show.ModelShowViewModel
import app.util.codec.TextDecoder
import app.lifecycle.support.EventDispatcher as EventTracker
import app.util.codec.StringDecryptor

@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseFragment<ChangeBgFragmentModelShowBinding>() {
    private var typeId = 0
    private var position = 0
    private val pagerAdapter = KeyAdapterState()
    var models: List<Any> = ArrayList()
    private val viewModelLazy = LazyFactory.create {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ModelShowViewModel::class.java)
    }
    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun initViews() {
        binding().closeButton.setOnClickListener {
            EventTracker.onEvent(TextDecoder.decode(byteArrayOf(), 161))
            requireActivity().finish()
        }
        arguments?.let {
            typeId = it.getInt(StringDecryptor.decrypt(byteArrayOf(), 97))
            position = it.getInt(StringDecryptor.decrypt(byteArrayOf(), 194))
            models = it.getParcelableArrayList<Parcelable>(TextDecoder.decode(byteArrayOf(), 50))!!
        }
        TimberLogs.getInstance().d(TextDecoder.decode(byteArrayOf(), 88) + models.size)
        TimberLogs.getInstance().d(StringDecryptor.decrypt(byteArrayOf(), 67) + position)
        TimberLogs.getInstance().d(TextDecoder.decode(byteArrayOf(), 40) + typeId)
        val instance = binding()
        instance.titleText.text = (models[position] as ChangeBackgroundEntity).displayName
        pagerAdapter.register(ChangeBackgroundEntity::class, ModelItemBinder())
        pagerAdapter.setData(models)
        instance.viewPager.adapter = pagerAdapter
        instance.viewPager.offscreenPageLimit = 1

        val mChildView = instance.viewPager.getChildAt(0)
        val recyclerViewChild = mChildView as RecyclerView
        recyclerViewChild.setPadding(
            dp2px(40), 0,
            dp2px(40), 0
        )
        recyclerViewChild.clipToPadding = false

        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(dp2px(14)))
        instance.viewPager.setPageTransformer(transformer)

        instance.viewPager.post {
            binding().run {
                viewPager.setCurrentItem(position, false)
                viewPager.requestTransform()
                viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        TimberLogs.getInstance().d(StringDecryptor.decrypt(byteArrayOf(), 51) + position)
                        this@ModelShowFragment.position = position
                        if(models[position] is ChangeBackgroundEntity){
                            binding().titleText.text = (models[position] as ChangeBackgroundEntity).displayName
                            binding().tipText.visibility = View.VISIBLE
                            binding().saveButton.visibility = View.VISIBLE
                            binding().saveIcon.visibility = View.VISIBLE
                        }else if(models[position] is CardMetricBean){
                            TimberLogs.getInstance().d(StringDecryptor.decrypt(byteArrayOf(), 130) + position)
                            binding().tipText.visibility = View.INVISIBLE
                            binding().saveButton.visibility = View.INVISIBLE
                            binding().saveIcon.visibility = View.INVISIBLE
                        }

                    }
                })
            }
        }

        instance.saveButton.setOnClickListener {
            EventTracker.onEvent(StringDecryptor.decrypt(byteArrayOf(), 49))
            /* ----- ----- ----- ----- 检查权限 ----- ----- ----- ----- */
            PermissionHelper.request(this@ModelShowFragment, arrayOf<String>()) { granted ->
                    if (granted) {
                        (ARouter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 71))
                            .withInt(TextDecoder.decode(byteArrayOf(), 9), typeId)
                            .withInt(StringDecryptor.decrypt(byteArrayOf(), 15), position)
                            .withString(
                                StringDecryptor.decrypt(byteArrayOf(), 200),
                                (models[position] as ChangeBackgroundEntity).email
                            )
                            .withString(
                                StringDecryptor.decrypt(byteArrayOf(), 195),
                                (models[position] as ChangeBackgroundEntity).displayName
                            )
                            .navigation() as? Fragment)?.let { targetFagment ->
                                with(requireActivity().supportFragmentManager.beginTransaction()) {
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    addToBackStack(null)
                                    replace(
                                        android.R.id.content,
                                        targetFagment,
                                        targetFagment::class.java.simpleName
                                    )
                                    commit()
                                }
                            }
                    } else {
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



    override fun onViewReady() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgFragmentModelShowBinding {
        return ChangeBgFragmentModelShowBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultPosition = 0
    }
}
