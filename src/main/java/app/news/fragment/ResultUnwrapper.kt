package app.news.fragment

import io.reactivex.rxjava3.functions.Function
import app.fragment.provider.FragmentProvider

object ResultUnwrapper : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return (t as FragmentProvider).createFragment()
    }

}
