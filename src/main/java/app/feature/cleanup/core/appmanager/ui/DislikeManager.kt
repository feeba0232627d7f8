package app.feature.cleanup.core.appmanager.ui

import android.text.Editable
import android.text.TextWatcher
import ro.brarolix.appmanager.AppManagerActivity

/** Passes the app manager's search text to the page state, whose tabs filter their app lists by it. */
class DislikeManager(val host: AppManagerActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        AppManagerActivity.getViewModel(host).title.value = s?.toString() ?: ""
    }
}
