package app.di.providers

import ad.code.model.NullSafeText
import app.base.ui.BaseBindingFragment
import app.logging.Log2 as Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** A tab of the news tab page: a category of its [ApiProvider.PageSource] (name, channel code, status). */
typealias BindingBase3 = AdStatusInfo

/** A feed page's component: fills a [NewsFeedFragment] with its view-model factory and presenter. */
typealias AdLifecycleAware = ClickHandler

/** The feed list page that [PageAdapter] makes for a tab. */
typealias FeedOwner = NewsFeedFragment

/** The module of a news-list component: the tab's key and the page's host. */
typealias DislikeManager = AdPlacement

/** The tab's title, shown on its tab. */
val AdStatusInfo.title: String get() = getName()

/** Only tabs whose status is on are shown. */
val AdStatusInfo.isEnabled: Boolean get() = isSuccess()

/** The key (channel code) of the tab's feed. */
fun AdStatusInfo.getKey(): String = getCode()

/** The tabs of a page source: its categories. */
val ApiProvider.PageSource.tabs: Observable<List<AdStatusInfo>> get() = fetchCategories()

/** Fills [fragment] through this component. */
fun ClickHandler.inject(fragment: NewsFeedFragment) = onAction(fragment)

fun NullSafeText.getText(): String = text

/** Logs [message] of a tab page. */
fun NewsFeedTabFragment.Companion.d(fragment: NewsFeedTabFragment, message: String) {
    Logger.debug(fragment.javaClass.simpleName + " " + message)
}

/** The schedulers that the pages of the news tab load on. */
object SchedulerProvider {
    fun io(): Scheduler = Schedulers.io()

    fun ui(): Scheduler = AndroidSchedulers.mainThread()
}

val BaseBindingFragment.schedulerProvider: SchedulerProvider get() = SchedulerProvider

/** Whether the page's binding exists (its view has been made and not destroyed). */
fun BaseBindingFragment.isBindingInitialized(): Boolean = getBinding() != null
