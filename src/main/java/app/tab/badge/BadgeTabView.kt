/*
 * A tab view showing an icon, a title and either a numeric badge or a plain dot badge. Each setter
 * first stores its value in a field, then updates the layout only if it has already been inflated.
 * Inflation happens in onAttachedToWindow, which applies the tab style and then replays every
 * stored value. Values set before attachment are therefore not lost.
 */
package app.tab.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.tabs.base.TabStyle
import app.ui.R
import app.ui.databinding5.ItemTabBindingBase

class BadgeTabView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Badgeable {

    /**
     * Created only in onAttachedToWindow, so every setter checks isInitialized before touching
     * views.
     */
    private lateinit var binding: ItemTabBindingBase
    var mResId: Int = 0
    var mName : CharSequence = ""

    var mBadgeNumber = 0
    var mBadgeShow = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passing this with attachToRoot true adds the inflated layout as a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate<ItemTabBindingBase>(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        var style = TabStyle
        // A negative size keeps the layout's text size, and a zero resource id keeps its text
        // color.
        if (style.textSize >= 0) {
            binding.title.textSize = style.textSize
        }
        if (style.textStyleRes != 0) {
            binding.title.setTextColor(ContextCompat.getColorStateList(context, style.textStyleRes))
        }
        binding.title.typeface = Typeface.DEFAULT
        binding.icon.setImageResource(mResId)
        binding.title.text = mName
        // Copies this view's selected state onto the inflated root.
        binding.root.isSelected = isSelected
        setBadge(mBadgeNumber)
        setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) {
            return
        }
        binding.icon.setImageResource(resId)
    }

    fun setText(text: CharSequence) {
        this.mName = text
        if (!::binding.isInitialized) {
            return
        }
        binding.title.text = text
    }

    /**
     * A number above zero, e.g. 3, hides the dot and shows "3". Zero or a negative number hides
     * both badges.
     */
    override fun setBadge(number: Int) {
        this.mBadgeNumber = number
        if (!::binding.isInitialized) {
            return
        }
        binding.badgeView.visibility = View.GONE
        if (number > 0) {
            binding.badgeText.visibility = View.VISIBLE
            binding.badgeText.text = number.toString()
        } else binding.badgeText.visibility = View.GONE
    }

    /**
     * Always hides the number text, so the dot and the number never show together.
     */
    override fun setBadge(show: Boolean) {
        this.mBadgeShow = show
        if (!::binding.isInitialized) {
            return
        }
        binding.badgeText.visibility = View.GONE
        if (show) binding.badgeView.visibility = View.VISIBLE
        else binding.badgeView.visibility = View.GONE
    }
}
