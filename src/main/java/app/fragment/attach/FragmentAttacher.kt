/*
 * Declares a contract that exposes a stream of fragments and accepts a lifecycle-owning host.
 */
package app.fragment.attach

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

interface FragmentAttacher {

    fun getFragmentProvider(): Observable<Fragment>

    fun attachHost(hostProvider: LifecycleOwner)
}
