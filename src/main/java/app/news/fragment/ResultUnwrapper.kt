/*
 * Maps an emitted FragmentProvider to the fragment it creates; any other input throws
 * ClassCastException.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.Function
import app.fragment.provider.FragmentProvider

object ResultUnwrapper : Function<Any, Fragment> {
    override fun apply(t: Any): Fragment {
        return (t as FragmentProvider).createFragment()
    }

}
