package support.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of an inflated binding layout: the one already made for the view, else a new one. */
object BindingUtil {

    @JvmStatic
    fun <T : ViewDataBinding> bind(view: View): T? = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)
}

/** [BindingUtil.bind] as an extension of the view. */
fun <T : ViewDataBinding> View.getBinding(): T? = BindingUtil.bind(this)
