/*
 * Chooses the binder class for an AdCardBase from its description and ignores the index argument.
 * The description is compared with four keys computed on each call. Three keys pick
 * NewFeedAdAdapter, FeedImageAdapter or FeedVideoAdapter, and the fourth, like any unmatched
 * value, defers to FeedAdapterResolver.
 */
package app.feed.ad.adapter

import app.di.providers.AdCardBase

import kotlin.reflect.KClass

class FeedTypeResolver(private val resolver: FeedAdapterResolver) : Function2<Int, AdCardBase, KClass<*>?> {
    override fun invoke(index: Int, item: AdCardBase): KClass<*>? {
        val description = item.description
        return when (description) {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 66) -> NewFeedAdAdapter::class
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 214) -> {
                FeedAdapterResolver.resolveAdapterClass(resolver, item)
            }
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 24) -> FeedImageAdapter::class
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 84) -> FeedVideoAdapter::class
            else -> {
                FeedAdapterResolver.resolveAdapterClass(resolver, item)
            }
        }
    }
}
