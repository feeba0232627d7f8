package com.app.weather.module.feature.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.app.weather.module.feature.R

/**
 * Tells why the location permission is asked before the system asks for it; [onResult] hears
 * whether the user went on (true) or declined (false). Closed without an answer when the page is
 * made again.
 */
class PermissionTipFragment(private val onResult: ((Boolean) -> Unit)? = null) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onResult == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.weather_location_permission_tip)
            .setPositiveButton(android.R.string.ok) { _, _ -> onResult?.invoke(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onResult?.invoke(false) }
            .create()
}
