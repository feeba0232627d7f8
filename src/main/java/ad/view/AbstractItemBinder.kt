/*
 * Builds an ad's view from an AdBanner. Subclasses supply the content view and override slot hooks
 * for the views their layout has. createView calls createContentView first, then each hook in a
 * fixed order, filling every non-null slot from the banner and collecting it into a list. The
 * container and the collected list then go to the banner's containerViews callback, which waits
 * until the container is attached to a window.
 */
package ad.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.manager.model.AdBanner
import app.sdk.core.service.imageloader.ImageLoaderProxy
import core.shared.state.AdGlobals
import java.util.concurrent.atomic.AtomicInteger

abstract class AbstractItemBinder :ViewCreator {




    /**
     * Each slot hook returns null by default, and createView then skips that slot, so a subclass
     * overrides only the slots it has.
     */
    open fun createTitleView(): TextView? {
        return null
    }


    open fun createSubtitleView(): TextView? {
        return null
    }


    open fun createFooterView(): TextView? {
        return null
    }


    open fun createIconView(): ImageView? {
        return null
    }


    open fun createBitmapView(): ImageView? {
        return null
    }


    open fun createActionView(): View? {
        return null
    }


    open fun createContainerView(): ViewGroup? {
        return null
    }


    /**
     * This runs before any slot hook, so a subclass can build its layout here and return views
     * from it in the hooks.
     */
    abstract fun createContentView(
        context: Context,
        container: ViewGroup,
        adBanner: AdBanner
    ): View


    override fun createView(context: Context, container: ViewGroup, adBanner: AdBanner): View {
        val contentView = createContentView(context, container, adBanner)
        // Slot views are collected in hook order: container, title, subtitle, footer, icon,
        // bitmap. The action view is never added.
        val containerViews: MutableList<View?> = ArrayList<View?>()

        val containerView = createContainerView()
        if (containerView != null) {
            containerViews.add(containerView)
            // The banner view is detached from its current parent before addView, which throws for
            // a child that already has a parent. This also clears every other child of that old
            // parent.
            containerView.removeAllViews()
            val parent = adBanner.view.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            containerView.addView(adBanner.view)
        }

        val titleView = createTitleView()
        if (titleView != null) {
            containerViews.add(titleView)
            titleView.text = adBanner.title
        }

        val subtitleView = createSubtitleView()
        if (subtitleView != null) {
            containerViews.add(subtitleView)
            subtitleView.text = adBanner.body
        }

        val footerView = createFooterView()
        if (footerView != null) {
            containerViews.add(footerView)
            footerView.text = adBanner.url
        }

        val iconView = createIconView()
        if (iconView != null) {
            containerViews.add(iconView)
            // The icon slot is loaded through ImageLoaderProxy using the banner's label.
            ImageLoaderProxy.getInstance()
                .loadFallback(iconView, adBanner.label, 0, 0, 0, 0)
        }

        val bitmapView = createBitmapView()
        if (bitmapView != null) {
            containerViews.add(bitmapView)

            val iconResBitmap = adBanner.icon
            // The bitmap is set only when present and not recycled. Otherwise the view keeps
            // whatever visibility the subclass gave it.
            if (iconResBitmap != null && !iconResBitmap.isRecycled()) {
                bitmapView.visibility = View.VISIBLE
                bitmapView.setImageBitmap(iconResBitmap)
            }
        }

        val actionView = createActionView()
        // actionView 自带点击
        if (actionView != null) {
            // The action view gets only a click listener and is not reported in containerViews.
            actionView.setOnClickListener(ClickDelegate(adBanner))
        }

        val nextId: AtomicInteger = AdGlobals.nextId
        // The bound views are reported only once the container is attached to a window
        if (container.isAttachedToWindow()) {
            val containerViews2 = adBanner.containerViews
            if (containerViews2 != null) {
                containerViews2.accept(container, containerViews)
            }
        } else {
            container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself on first attach, so the callback runs at most
                    // once for each createView call. A null callback means nothing is reported.
                    container.removeOnAttachStateChangeListener(this)
                    val containerViews2 = adBanner.containerViews
                    if (containerViews2 != null) {
                        containerViews2.accept(container, containerViews)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        // The content view is returned, not the container passed in.
        return contentView
    }
}
