package app.di.providers

import io.reactivex.rxjava3.functions.Function

object ItemListFlattener : Function<Any, Any> {

    override fun apply(param: Any?): Any {
        val result = (param as FeedResult).getBody() as ResultsFragment?
        val list = ((result?.getItems() as List<FeedItem>?) ?: return emptyList<FeedItem>())
        list.forEach {
            it.prepare()
        }
        return list
    }
}
