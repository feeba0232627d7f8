package app.core.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is the data binding [mBinding] of the layout [getLayoutId]. Once the view exists the page is
 * set up in three steps: [initView], [initObserver], [initData].
 */
abstract class BindingPageFragment<B : ViewDataBinding> : Fragment() {

    lateinit var mBinding: B
        private set

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initObserver() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }
}
