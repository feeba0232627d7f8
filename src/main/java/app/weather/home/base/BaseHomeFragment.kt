package app.weather.home.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.home.R
import com.dn.cxs.dragonking.weather.ui.home.HomeViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of the weather home pages: inflates the binding [B] of the subclass (through its static
 * `inflate(LayoutInflater, ViewGroup, boolean)`), puts the content page of [createFragment] into
 * the view with id `content_view`, and shares [viewModel] with that page.
 */
abstract class BaseHomeFragment<B : ViewBinding> : Fragment() {

    lateinit var vb: B
        private set

    lateinit var viewModel: HomeViewModel
        private set

    abstract fun createViewModel(): HomeViewModel

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = inflateBinding(inflater, container)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    /** Puts the content page in place (once) and lets the content view reload it. */
    open fun initLayout() {
        val content = vb.root.findViewById<View>(R.id.content_view)
        if (childFragmentManager.findFragmentById(R.id.content_view) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.content_view, createFragment())
                .commit()
        }
        (content as? app.weather.home.view.HomeContentView)?.onRefresh = { viewModel.refresh() }
    }

    /** The home shown again (its tab picked) counts as opening it. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.openLiveData.value = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BaseHomeFragment::class.java) {
                val bindingClass = generic.actualTypeArguments[0] as Class<B>
                val inflate = bindingClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                return inflate.invoke(null, inflater, container, false) as B
            }
            type = type.superclass
        }
        throw IllegalStateException("no binding type on ${javaClass.name}")
    }
}
