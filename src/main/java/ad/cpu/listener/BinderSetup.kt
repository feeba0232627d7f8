/*
 * Helpers for a MultiTypeAdapter news feed: a spacing decoration sized from the system screen
 * density, binder registration for route items and for ActionItem, a random template pick, and
 * list reordering. bindAdapter maps each ActionItem to one of five binders by its type and tag
 * count. putTypeOneFirst returns a reordered copy.
 */
package ad.cpu.listener

import android.content.res.Resources
import android.graphics.Rect
import app.ad.news.template.NewsImageTextTemplate
import app.ad.news.template.NewsMediaPicTemplate
import app.ad.news.template.NewsMediaVideoTemplate
import app.news.ad.holder.NewsAdDelegate
import app.news.ad.holder.NewsAdapter
import app.news.ad.holder.NewsImage3Delegate
import app.news.ad.holder.NewsImageAdapter
import app.news.ad.holder.NewsVideoDelegate
import app.ui.model.ActionItem
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import common.ui.layout.FallbackLayoutLoader

object BinderSetup {

    fun createItemDecoration(): ad.view.ViewCreator {
        val displayMetrics = Resources.getSystem().getDisplayMetrics()

        // Converts dp to pixels with rounding: at density 2.0, 10 dp gives 20.5, truncated to 20
        // px; 5 dp gives 10 px.
        val horizontalSpace =  (displayMetrics.density * 10.0f + 0.5f).toInt()
        val verticalSpace =  (displayMetrics.density * 5.0f + 0.5f).toInt()
        
        return FallbackLayoutLoader(
            Rect(horizontalSpace, verticalSpace, horizontalSpace, verticalSpace)
        )
    }
    
    fun registerBinders(
        activity: androidx.fragment.app.FragmentActivity,
        loadManager: MultiTypeAdapter,
        loadListener: app.ui.model.LifecycleListener?
    ) {
        val actionListener = ItemActionListener(loadListener, activity)

        loadManager.register(model.route.Route2::class, app.news.ad.holder.NewsContainerDelegate(activity, actionListener))
    }


    fun createRandomItem(): ad.view.ViewCreator {
        // Each of 0, 1 and 2 is equally likely, and 0 falls to the else branch, so the image-text
        // template is returned about a third of the time.
        return when ((0..2).random()) {
            1 -> NewsMediaPicTemplate()
            2 -> NewsMediaVideoTemplate()
            else -> NewsImageTextTemplate()
        }
    }

    fun bindAdapter(
        activity: androidx.fragment.app.FragmentActivity,
        loadManager: MultiTypeAdapter,
        sourceComp: String
    ) {

        // 开始配置
        val clazz = ActionItem::class.java
        // Clears any earlier ActionItem registration so that calling bindAdapter again replaces
        // the binders instead of adding to them.
        loadManager.types.unregister(clazz)

        val binders = arrayOf<ItemViewBinder<ActionItem, *>>(
            NewsImageAdapter(sourceComp),
            NewsImage3Delegate(sourceComp),
            NewsVideoDelegate(sourceComp),
            NewsAdDelegate(sourceComp),
            NewsAdapter(sourceComp) // 文本布局
        )

        // 从item 到type的映射; 为每个 binder 注册类型，并把适配器交给 binder
        loadManager.register(clazz).to(*binders).withKotlinClassLinker { _, item ->
            when (item.type) {
                // Types 4 and 3 are checked before tags, so ad and video items ignore their tag
                // count.
                4 -> NewsAdDelegate::class
                3 -> NewsVideoDelegate::class
                else -> {
                    // Null tags count as zero; for example, a type 1 item with 2 tags gets
                    // NewsImageAdapter, and one with 3 or more gets NewsImage3Delegate.
                    val imageCount = item.tags?.size?:0
                    if (imageCount >= 3) {
                        NewsImage3Delegate::class
                    } else if (imageCount > 0) {
                        NewsImageAdapter::class
                    } else {
                        NewsAdapter::class
                    }
                }
            }
        }
    }


    fun putTypeOneFirst(listToModify: List<ActionItem>): List<ActionItem> {
        // Works on a copy, so the caller's list is left unchanged.
        val oldList = listToModify.toMutableList()

        // 将类型为1的对象放到第一个位置
        var typeOneIndex = 0
        var typeOneItem: ActionItem? = null
        for (item in oldList) {
            if (item.type == 1) {
                typeOneItem = item
                break
            }
            typeOneIndex++
        }
        // Swaps only the first type-1 item with the head: types [2,3,1,1] become [1,3,2,2's old
        // slot], i.e. [1,3,2,1]; with no type-1 item, or one already first, the order is kept.
        if (typeOneItem != null && typeOneIndex > 0) {
            oldList.set(typeOneIndex, oldList.get(0))
            oldList.set(0, typeOneItem)
        }

        return oldList
    }

}
