package app.ui.base

import android.os.Bundle
import com.qq.e.base.IBase
import core.view.base.LoadResult

abstract class BaseActivity : LoadResult(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initArgs(savedInstanceState)
        initData()
        initView()
    }

    abstract fun initArgs(savedInstanceState: Bundle?)

    abstract fun initView()

    abstract fun initData()

    abstract fun initBinding()

}
