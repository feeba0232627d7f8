/*
 * Displays the permission guide screen, which the user closes by tapping its empty view.
 */
package app.permission2

import android.os.Bundle
import android.view.View

import app.ui.base.BaseActivity
import app.permission.ui.setDebouncedClickAction

import app.data.res.R

class PermissionGuideActivity : BaseActivity() {

    lateinit var emptyView: View
    override fun initData() {
        // The !! makes a layout lacking this view id fail at once instead of at the first tap.
        emptyView = findViewById<View>(R.id.permission_guide_empty_view)!!
        emptyView.setDebouncedClickAction {
            finish()
        }
    }

    override fun getLayoutId() = R.layout.data_activity_permission_guide

    override fun handleArguments(b: Bundle?) {
    }
}
