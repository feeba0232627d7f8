package app.guide.dialog.host.guide

import com.vellafen.module.quavilor.manager.QuavilorGuide

/**
 * Supplier for lazy; each invoke builds a new QuavilorGuide.
 */
object QuavilorGuideFactory : Function0<QuavilorGuide> {
    override fun invoke(): QuavilorGuide = QuavilorGuide()
}
