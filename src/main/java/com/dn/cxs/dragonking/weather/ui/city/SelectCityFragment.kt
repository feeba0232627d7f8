/*
 * Lets the user pick a city from a hot-city grid, a province grid, a typed search or the device
 * location. Three lazily built MultiTypeAdapters feed three RecyclerViews, and each is filled by a
 * LiveData on a SelectCityViewModel scoped to the activity, so that model outlives this fragment's
 * view. Typing calls searchCity and the search observer shows the result list, while clearing the
 * field hides it. Location runs once on start without committing a city, and again on the button,
 * where the found city is added and made current. A true value on LoadingRunnable.finishSelect
 * finishes the host activity.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.lib.android.ktx.view.toast
import com.dn.cxs.dragonking.city.data.bean.area.Province
import com.dn.cxs.dragonking.city.data.bean.area.SearchCity
import com.weather.feature.city.data.manager.CityManager
import com.dn.cxs.dragonking.weather.R
import com.dn.cxs.dragonking.weather.databinding.FragmentSelectCityBinding
import app.core.weather.module.data.model.city.hot.HotCity
import com.dn.cxs.dragonking.weather.ui.vm.LoadingRunnable
import app.core.weather.module.ui.city.vm.SelectCityViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.core.base.ui.fragment.BaseVmFragment
import app.support.view.bar.status.util.StatusBar as CleanStepHost
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/weather/selectCity/fragment")
class SelectCityFragment :
    BaseVmFragment<FragmentSelectCityBinding, SelectCityViewModel>() {

    ////////////////////////////////////////////////////////////////////////////////
    // 变量

    private val hotCityAdapter by lazy {
        MultiTypeAdapter().apply {
            val bindLayout = R.layout.layout_select_city_hot_item
            HotCityItemBinder(bindLayout, bindLayout).let {
                it.setOnItemClickListener(HotCityItemClickListener(this@SelectCityFragment))
                register(HotCity::class.java, it)
            }
        }
    }

    private val provinceAdapter by lazy {
        MultiTypeAdapter().apply {
            val bindLayout = R.layout.layout_select_city_item
            CityItemBinder(bindLayout, bindLayout).let {
                it.setOnItemClickListener(CityItemClickListener(this@SelectCityFragment))
                register(Province::class.java, it)
            }
        }
    }

    private val searchAdapter by lazy {
        MultiTypeAdapter().apply {
            val bindLayout = R.layout.layout_select_city_search_item
            // Unlike the other two binders, this one also receives the fragment itself.
            SearchCityItemBinder(bindLayout, bindLayout, this@SelectCityFragment).let {
                it.setOnItemClickListener(SearchCityItemClickListener(this@SelectCityFragment))
                register(SearchCity::class.java, it)
            }
        }
    }

    /**
     * Only afterTextChanged acts. Empty text hides the result list and the clear button. Any other
     * text shows the clear button and starts a search on every keystroke, leaving the list's
     * visibility to the searchLiveData observer.
     */
    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s == null || s.isEmpty()) {
                mBinding.selectSearchRv.visibility = View.GONE
                mBinding.selectSearchCloseIv.visibility = View.GONE
            } else {
                mBinding.selectSearchCloseIv.visibility = View.VISIBLE
                val text = s.toString()
                mModel.searchCity(text)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun getLayoutId() = R.layout.fragment_select_city

    /**
     * Scoped to requireActivity() with NewInstanceFactory, so the view model needs a no-arg
     * constructor, and the same instance is returned to anything else in this activity that asks
     * for it.
     */
    override fun getViewModel(): SelectCityViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[SelectCityViewModel::class.java]
    }

    override fun initData() {
        requireActivity().apply {
            CleanStepHost.setup(this, true)
        }

        // Requests start before observers attach. A LiveData hands its latest value to a new
        // active observer, so a result set in between still reaches the adapters.
        mModel.hotCity()
        mModel.getProvinceInfo()
        mModel.hotCityLiveData.observe(this) {
            // The whole list is replaced, so a full notify is used instead of item-level updates.
            hotCityAdapter.items = it
            hotCityAdapter.notifyDataSetChanged()
        }
        mModel.provinceLiveData.observe(this) {
            provinceAdapter.items = it
            provinceAdapter.notifyDataSetChanged()
        }
        mModel.searchLiveData.observe(this) {
            // The results list is made visible on every emission while the field holds text,
            // including an empty result. This is what reopens it after afterTextChanged hid it.
            if (!mBinding.selectSearchEt.text.isNullOrEmpty()) {
                mBinding.selectSearchRv.visibility = View.VISIBLE
            }
            searchAdapter.items = it
            searchAdapter.notifyDataSetChanged()
        }
        // 城市选定后关闭选择界面
        LoadingRunnable.finishSelect.observe(this) {
            if (it) {
                requireActivity().finish()
            }
        }
    }

    override fun initView() {
        mBinding.selectHotCityRv.also {
            // Three columns, the same as the province grid below.
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = hotCityAdapter
        }
        mBinding.selectProvinceRv.also {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = provinceAdapter
        }
        mBinding.selectCancelTv.setOnClickListener { requireActivity().finish() }

        mBinding.selectSearchEt.addTextChangedListener(searchWatcher)
        mBinding.selectSearchRv.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = searchAdapter
        }

        mBinding.selectLocationBtn.setOnClickListener { startLocating(true) }
        // A silent first attempt: with applySelect false, a found city only updates the label and
        // shows the cancel button.
        startLocating(false)
        mBinding.selectSearchCloseIv.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty input, which hides the list and
            // this button. The soft keyboard is then dismissed.
            mBinding.selectSearchEt.setText("")
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                ?.let {
                    (it as InputMethodManager).hideSoftInputFromWindow(
                        requireView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
        }
    }

    /**
     * applySelect decides whether a located city is committed. compose(bindUntilDestroy()) ties
     * the subscription to the fragment's lifetime, and results move to the main thread before
     * views are touched.
     */
    fun startLocating(applySelect: Boolean) {
        mBinding.selectLocationTv.text = "正在定位中..."
        CityManager.location(requireContext())
            .compose(bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    toast("定位失败，请手动指定城市")
                    if (CityManager.cityList.value?.isSuccess() != true
                        && CityManager.cityList.value?.data == null
                    ) {
                        // Reached only when both checks pass. For example, a null cityList value
                        // gives a null isSuccess() (not true) and null data, so cancel is hidden.
                        mBinding.selectCancelTv.visibility = View.GONE
                        // 定位失败且尚无城市数据时，不允许退出选择界面
                        requireActivity().onBackPressedDispatcher
                            .addCallback(this, BackHandler(true))
                    }
                    mBinding.selectLocationTv.text = "定位失败，请手动指定城市"
                },
                onNext = { city ->
                    mBinding.selectCancelTv.visibility = View.VISIBLE
                    mBinding.selectLocationTv.text = city.name
                    toast("成功定位到城市: ${city.code}")
                    if (applySelect) {
                        // postValue only queues the update for the main thread. addCity and
                        // setCurrentCity therefore still run in this callback before the observer
                        // in initData finishes the activity.
                        LoadingRunnable.finishSelect.postValue(true)
                        CityManager.addCity(city)
                        CityManager.setCurrentCity(city)
                    }
                }
            )
    }
}
