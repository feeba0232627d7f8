package app.lottie.results

import app.base.di.AppComponentHolder
import cn.kfandroidqf.kztctssquare.R

/** Window metrics of the centred ad flow pages. */
object ResultsFragment {

    /** The inset, in pixels, that a centred ad flow page keeps on each side of its window. */
    @JvmStatic
    val transitionAnim: Int
        get() = AppComponentHolder.baseAppComponent.application.resources
            .getDimensionPixelSize(R.dimen.ul_flow_page_inset)

    /** The side padding, in pixels, of an ad shown inside page content (an embed ad in an article): the same inset. */
    @JvmStatic
    fun innerPadding(): Int = transitionAnim
}
