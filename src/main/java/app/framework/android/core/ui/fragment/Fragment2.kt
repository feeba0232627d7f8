package app.framework.android.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A page fragment: its view comes from [onCreateView] (inflater and container only) or, by default, from the
 * layout [getLayoutId]; [onPageShown] is called each time the page comes into view (resumed and not hidden).
 */
abstract class Fragment2 : Fragment() {

    /** Layout of the page; 0 when [onCreateView] makes the view. */
    open fun getLayoutId(): Int = 0

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layoutId = getLayoutId()
        return if (layoutId == 0) null else inflater.inflate(layoutId, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    /** The page came into view. */
    open fun onPageShown() {}

    override fun onResume() {
        super.onResume()
        if (!isHidden) onPageShown()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) onPageShown()
    }
}
