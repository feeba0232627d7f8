package app.fragment.attach

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import ooO0oo0.oOooo0Oo.oOooo0Oo.ooO000O.oOo0o0oo_2

interface FragmentAttacher {

    fun getFragmentProvider(): oOo0o0oo_2<Fragment>

    fun attachHost(hostProvider: LifecycleOwner)
}
