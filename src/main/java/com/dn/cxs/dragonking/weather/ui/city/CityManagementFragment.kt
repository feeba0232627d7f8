/*
 * Shows the user's cities in a RecyclerView, switches between a browse adapter and an edit
 * adapter, and handles the location-permission flow. CityManager LiveData drives everything:
 * whenever the added cities or the current city change, refreshCityList rebuilds the rows, and
 * each adapter gets its own list. Both adapters pick a binder by the item's class, with a
 * CityHeaderItem header first and then CityInfo rows. Location loading starts in initData. If the
 * permission is missing, checkLocationPermission first shows a tip dialog and only then asks the
 * system.
 */
package com.dn.cxs.dragonking.weather.ui.city

import app.core.base.ui.fragment.BaseVmFragment
import com.common.router.nav.RouterHelper
import com.app.core.lib.common.adapter.BaseMultiAdapter
import app.base.core.lib.common.widget.drawable.DividerShape as ColorDividerDrawable
import app.logging.Log2 as LogUtils
import com.app.weather.module.feature.R
import com.app.weather.module.feature.databinding.FragmentWeatherCityBinding
import com.app.weather.module.feature.ui.city.ActionViewClickListener
import com.app.weather.module.feature.ui.city.CityHeaderChildClickListener
import com.app.weather.module.feature.ui.city.CityHeaderClickListener
import com.app.weather.module.feature.ui.city.CityItemChildClickListener
import com.app.weather.module.feature.ui.city.CityItemClickListener
import com.app.weather.module.feature.ui.city.EditHeaderChildClickListener
import com.app.weather.module.feature.ui.city.EditHeaderClickListener
import com.app.weather.module.feature.ui.city.EditItemChildClickListener
import com.app.weather.module.feature.ui.city.EditItemClickListener
import com.app.weather.module.feature.ui.city.LocationPermissionConsumer
import com.app.weather.module.feature.ui.city.binder.CityHeaderBinder
import com.app.weather.module.feature.ui.city.binder.CityHeaderItem
import com.app.weather.module.feature.ui.city.binder.CityItemBinder
import com.app.weather.module.feature.ui.city.binder.EditCityHeaderBinder
import com.app.weather.module.feature.ui.city.binder.EditCityItemBinder
import com.app.weather.module.feature.ui.dialog.PermissionTipFragment
import com.app.weather.module.feature.ui.vm.CityPageEvent
import com.app.weather.module.feature.ui.vm.CityViewModel
import com.app.weather.module.feature.ui.vm.CityViewModelFactory
import com.weather.feature.city.data.manager.CityManager
import com.app.weather.module.data.model.city.bean.CityInfo
import app.lifecycle.support.EventDispatcher as EventReporter
import app.support.view.bar.status.util.StatusBar as StatusBarHelper
import com.toolkit.android.ui.widget.toast.ToastUtils

import android.Manifest
import android.content.pm.PackageManager
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Registered under this router path, so other screens open it by the string rather than by class.
 */
@Route(path = "/weather/city/fragment")
class CityManagementFragment : BaseVmFragment<FragmentWeatherCityBinding, CityViewModel>(), View.OnClickListener {

    /**
     * Holds the running location subscription so that loadCurrentLocation never starts a second
     * one. The subscription's doFinally clears it once the request ends.
     */
    private var dispose: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather_city
    }

    override fun getViewModel(): CityViewModel {
        // The custom factory builds the ViewModel, scoped to this fragment.
        return ViewModelProvider(this, CityViewModelFactory()).get(CityViewModel::class.java)
    }

    override fun initData() {
        // Starts loading the location without checking the permission first;
        // checkLocationPermission is the path that checks it.
        loadCurrentLocation()
    }

    override fun initObserver() {
        super.initObserver()

        // 刷新城市列表
        CityManager.addedCities.observe(viewLifecycleOwner) {
            // Both this observer and the one below ignore the emitted value and re-read all
            // CityManager state inside refreshCityList.
            refreshCityList()
        }

        CityManager.currentCity.observe(viewLifecycleOwner) {
            refreshCityList()
        }

        // Observed with the fragment itself as owner instead of the view lifecycle, so the
        // observer stays active only while the fragment's own lifecycle does.
        CityPageEvent.closePage.observe(this) { b ->
            if (b) {
                requireActivity().finish()
                // Resets the flag after finishing, so an observer attached later does not see true
                // again and close another page.
                CityPageEvent.closePage.value = false
            }
        }
    }

    /**
     * Builds one header row plus the city rows. City rows appear only when both the location
     * result and the added-cities result succeeded; otherwise the list holds just the header.
     */
    private fun refreshCityList() {
        // If the current-city result is missing or failed, an empty CityInfo backs the header
        // instead.
        val currentCity = if (CityManager.currentCity.value?.isSuccess() == true) {
            CityManager.currentCity.value!!.data!!
        } else CityInfo()

        // 关联城市
        val citiesAdded = ArrayList<CityInfo>()
        var locationCity: CityInfo? = null
        val locationResult = CityManager.locationCity.value
        if (locationResult != null && locationResult.isSuccess()) {
            locationCity = locationResult.data!!
        }
        val addedResult = CityManager.addedCities.value
        // The located city always goes first and is flagged with isLocation, so the loop below
        // compares against citiesAdded[0] to skip any added city with the same id.
        if (addedResult != null && addedResult.isSuccess() && locationCity != null) {
            locationCity.isLocation = true
            citiesAdded.add(locationCity)
            addedResult.data?.let { i ->
                i.forEach {
                    // The swap changes the CityInfo objects held by CityManager, not copies. For
                    // example, name "X市" with district "Y" becomes name "Y" with district "X市". A
                    // blank district leaves the entry unchanged.
                    if (currentCity.getCityId() == it.getCityId()) {
                        //市级
                        if (it.getCityName().contains("市") && it.getDistrict().isNotEmpty()) {
                            val tmp = it.getCityName()
                            it.setCityName(it.getDistrict())
                            it.setDistrict(tmp)
                        }
                    }
                    if (it.getCityId() != citiesAdded[0].getCityId()) {
                        citiesAdded.add(it)
                    }
                }
            }

            //第一个列表的特殊处理
            val first = citiesAdded[0]
            // The same name/district swap applies to the first row (the located city) whether or
            // not it matches the current city.
            if (first.getCityName().contains("市") && first.getDistrict().isNotEmpty()) {
                val tmp = first.getCityName()
                first.setCityName(first.getDistrict())
                first.setDistrict(tmp)
                citiesAdded[0] = first
            }
        }

        val cityList = ArrayList<Any>()
        cityList.add(CityHeaderItem(currentCity))
        cityList.addAll(citiesAdded)
        // Clears the adapter's items before the differ receives the new list.
        cityAdapter.items = emptyList()
        cityAdapter.differ!!.submitList(cityList)

        // Builds a second list with the same contents, so each adapter's differ owns a separate
        // list instance.
        val selectedCityList = ArrayList<Any>()
        selectedCityList.add(CityHeaderItem(currentCity))
        selectedCityList.addAll(citiesAdded)
        selectedCityAdapter.differ!!.submitList(selectedCityList)
    }

    override fun initView() {
        activity?.title = "城市管理"

        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = cityAdapter
        //分割线
        val decoration = DividerItemDecoration(mBinding.recyclerView.context, 1)
        // The colour literal is an ARGB Long (alpha FF, fully opaque). toInt is needed because
        // 0xFFF3F3F3 is above Int.MAX_VALUE as a literal.
        decoration.setDrawable(
            ColorDividerDrawable(2)
            .apply { color = 0xFFF3F3F3.toInt() }
        )
        mBinding.recyclerView.addItemDecoration(decoration)

        mBinding.actionView.setOnClickListener(ActionViewClickListener(this))
        StatusBarHelper.setLightMode(requireActivity(), true)

        mBinding.addCityTv.setOnClickListener(this)
        mBinding.addEditTv.setOnClickListener(this)
        mBinding.delFinish.setOnClickListener(this)
    }


    /**
     * The onNext handler for the system permission request. It passes the number of requested
     * permissions to the callback whatever the granted flag says.
     */
    private class PermissionResultAction(
        private val capturedPermissions: Array<String>,
        private val capturedCallback: Consumer<Int>
    ) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {

            capturedCallback.accept(capturedPermissions.size)
        }
    }

    /**
     * The onError handler. It reports the same permission count as the result handler, so the
     * callback runs on either outcome.
     */
    private class PermissionErrorAction(
        private val capturedPermissions: Array<String>,
        private val capturedCallback: Consumer<Int>
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            capturedCallback.accept(capturedPermissions.size)
        }
    }


    /**
     * Does nothing if the fragment is detached. If every permission is already granted, it calls
     * the callback at once and never shows the system dialog. Otherwise it logs an analytics event
     * and then asks; RxPermissions' request emits a single Boolean for the whole group.
     */
    private fun requestPermissions(
        permissions: Array<String>,
        callback: Consumer<Int>
    ) {
        val activity = activity ?: return

        val rp = RxPermissions(activity)

        val allGranted: Boolean = permissions.all { permission ->
            rp.isGranted(permission)
        }

        if (allGranted) {
            callback.accept(permissions.size)
            return
        }

        EventReporter.onEvent("Z_locate_sys_req")
        val request: Observable<Boolean> = rp.request(*permissions)

        request.subscribeBy(
            onError = PermissionErrorAction(permissions, callback),
            onNext = PermissionResultAction(permissions, callback)
        )
    }

    fun cityListAdapter(): BaseMultiAdapter {
        return cityAdapter
    }

    /**
     * Created lazily on first use, either in initView or in refreshCityList. Items of type
     * CityHeaderItem go to the header binder and CityInfo items go to the row binder. Both
     * binders' listeners get the fragment.
     */
    private val cityAdapter: BaseMultiAdapter by lazy {
        BaseMultiAdapter().apply {

            register(
                //一号
                CityHeaderItem::class.java,
                CityHeaderBinder().apply {
                    onItemClick = CityHeaderClickListener(this@CityManagementFragment)
                    onItemChildClick = CityHeaderChildClickListener(this@CityManagementFragment)
                }
            )
            //二号
            register(
                CityInfo::class.java,
                CityItemBinder().apply {
                    onItemClick = CityItemClickListener(this@CityManagementFragment)
                    onItemChildClick = CityItemChildClickListener(this@CityManagementFragment)
                }
            )
        }
    }

    /**
     * 选中城市 adapter
     */
    private val selectedCityAdapter: BaseMultiAdapter by lazy {
        // The edit-mode counterpart, with the same class-to-binder split. Unlike the other
        // listeners, the row click listener here is built without a fragment reference.
        BaseMultiAdapter().apply {
            //一号
            register(
                CityHeaderItem::class.java,
                EditCityHeaderBinder().apply {
                    onItemClick = EditHeaderClickListener(this@CityManagementFragment)
                    onItemChildClick = EditHeaderChildClickListener(this@CityManagementFragment)
                }
            )
            //二号
            register(
                CityInfo::class.java,
                EditCityItemBinder().apply {
                    onItemClick = EditItemClickListener()
                    onItemChildClick = EditItemChildClickListener(this@CityManagementFragment)
                }
            )
        }
    }

    /**
     * Only swaps the adapter on the shared RecyclerView. Each adapter keeps the list last
     * submitted to it, so switching does not rebuild any rows.
     */
    fun switchCityAdapter(b: Boolean) {
        if (b) {
            mBinding.recyclerView.adapter = selectedCityAdapter
        } else {
            mBinding.recyclerView.adapter = cityAdapter
        }
    }

    /**
     * Entering and leaving edit mode each pair an adapter switch with setEditMode, so the button
     * visibility always matches the adapter shown.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == mBinding.addCityTv.id) {
            val activity = requireContext()
            RouterHelper.navigate(
                activity, "/weather/selectCity/fragment"
            )
        } else if (id == mBinding.addEditTv.id) {
            switchCityAdapter(true)
            setEditMode(true)
        } else if (id == mBinding.delFinish.id) {
            switchCityAdapter(false)
            setEditMode(false)
        }
    }

    /**
     * In edit mode only the finish button is visible; in normal mode only the add and edit buttons
     * are.
     */
    fun setEditMode(edit: Boolean) {
        if (edit) {
            mBinding.delFinish.visibility = View.VISIBLE
            mBinding.addCityTv.visibility = View.GONE
            mBinding.addEditTv.visibility = View.GONE
        } else {
            mBinding.delFinish.visibility = View.GONE
            mBinding.addCityTv.visibility = View.VISIBLE
            mBinding.addEditTv.visibility = View.VISIBLE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Returns quietly if the fragment is detached. Only fine location is checked.
     */
    fun checkLocationPermission() {
        val activity = activity
        if (activity == null) {
            return
        }
        val checkSelfPermission =
            activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)

        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            // The tip dialog runs before the system prompt. If it reports true, the system request
            // follows with LocationPermissionConsumer as the callback. If it reports false, the
            // user sees a failure toast instead.
            val permissionTipFragment = PermissionTipFragment { granted ->
                if (granted) {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        LocationPermissionConsumer(this)
                    )
                } else {
                    ToastUtils.showToast(
                        this,
                        "获取位置信息失败，请检查网络/GPS。"
                    )
                }
            }
            permissionTipFragment.show(activity.supportFragmentManager, "PermissionTipFragment")
        } else {
            loadCurrentLocation()
        }
    }

    fun loadCurrentLocation() {
        // Returns early while a request is still active. A subscription that is null or already
        // disposed lets a new request start.
        if (dispose != null && !dispose!!.isDisposed) {
            return
        }

        // Results come back on the main thread. doFinally clears the field on completion, error or
        // disposal, so the next call can start a new request. The positional handlers are onError
        // (a toast), onComplete (no-op) and onNext (LocationResultHandler).
        dispose = CityManager
            .location(requireContext()).compose(this.bindUntilDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dispose = null }
            .subscribeBy({ e ->
                ToastUtils.showToast(
                    this,
                    "获取位置信息失败，请检查网络/GPS。"
                )
            }, { }, LocationResultHandler)
    }

    /**
     * A stateless singleton. For each located city it logs the city and stores it in CityManager
     * via updateLocationCity.
     */
    private object LocationResultHandler : (CityInfo) -> Unit {
        override fun invoke(city: CityInfo) {
            LogUtils.debug("----getCurrentLocation-网络定位--$city")
            CityManager.updateLocationCity(city)
        }
    }

}
