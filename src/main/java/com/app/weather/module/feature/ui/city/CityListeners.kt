package com.app.weather.module.feature.ui.city

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.app.weather.module.data.model.city.bean.CityInfo
import com.app.weather.module.feature.R
import com.app.weather.module.feature.ui.city.binder.CityHeaderItem
import com.app.weather.module.feature.ui.vm.CityPageEvent
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment
import com.toolkit.android.ui.widget.toast.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/** The back button of the city management page: closes it. */
class ActionViewClickListener(private val fragment: CityManagementFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}

/** The current city tapped: it stays current and the page closes. */
class CityHeaderClickListener(private val fragment: CityManagementFragment) : (View, CityHeaderItem) -> Unit {
    override fun invoke(view: View, item: CityHeaderItem) {
        if (fragment.isAdded) CityPageEvent.closePage.value = true
    }
}

/** The locate button of the current city: locates again (asking for the permission first). */
class CityHeaderChildClickListener(private val fragment: CityManagementFragment) : (View, CityHeaderItem) -> Unit {
    override fun invoke(view: View, item: CityHeaderItem) {
        fragment.checkLocationPermission()
    }
}

/** A city tapped: it becomes the current city and the page closes. */
class CityItemClickListener(private val fragment: CityManagementFragment) : (View, CityInfo) -> Unit {
    override fun invoke(view: View, city: CityInfo) {
        if (fragment.isAdded) fragment.mModel.selectCity(city)
    }
}

/** The location button of the located city: locates again (asking for the permission first). */
class CityItemChildClickListener(private val fragment: CityManagementFragment) : (View, CityInfo) -> Unit {
    override fun invoke(view: View, city: CityInfo) {
        fragment.checkLocationPermission()
    }
}

/** The current city tapped while editing: editing ends. */
class EditHeaderClickListener(private val fragment: CityManagementFragment) : (View, CityHeaderItem) -> Unit {
    override fun invoke(view: View, item: CityHeaderItem) {
        fragment.switchCityAdapter(false)
        fragment.setEditMode(false)
    }
}

/** The done button while editing: editing ends. */
class EditHeaderChildClickListener(private val fragment: CityManagementFragment) : (View, CityHeaderItem) -> Unit {
    override fun invoke(view: View, item: CityHeaderItem) {
        fragment.switchCityAdapter(false)
        fragment.setEditMode(false)
    }
}

/** A city tapped while editing: its delete button shows or hides (the located city has none). */
class EditItemClickListener : (View, CityInfo) -> Unit {
    override fun invoke(view: View, city: CityInfo) {
        if (city.isLocation) return
        view.findViewById<View>(R.id.del_city_item_del_iv)?.let {
            it.visibility = if (it.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
    }
}

/** The delete button of a city while editing: the city leaves the user's cities. */
class EditItemChildClickListener(private val fragment: CityManagementFragment) : (View, CityInfo) -> Unit {
    override fun invoke(view: View, city: CityInfo) {
        if (fragment.isAdded && !city.isLocation) fragment.mModel.deleteCity(city)
    }
}

/** The answer to the location permission request: locates when granted, else says it cannot. */
class LocationPermissionConsumer(private val fragment: CityManagementFragment) : Consumer<Int> {
    override fun accept(count: Int) {
        val context = fragment.context ?: return
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fragment.loadCurrentLocation()
        } else {
            ToastUtils.showToast(fragment, context.getString(R.string.weather_location_permission_denied))
        }
    }
}
