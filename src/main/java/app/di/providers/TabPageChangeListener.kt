package app.di.providers

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.functions.Consumer

class TabPageChangeListener(
    private var tabLayout: com.google.android.material.tabs.TabLayout,
    private val pageSelectedConsumer: Consumer<Int>
) : ViewPager2.OnPageChangeCallback() {

    private var previousState = 0
    private var currentState = 0

    override fun onPageScrollStateChanged(state: Int) {
        previousState = currentState
        currentState = state
    }

    override fun onPageSelected(position: Int) {
        val tab = tabLayout.getTabAt(position)
        if (tab != null) {
            tab.select()
        }

        pageSelectedConsumer.accept(position)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        val animationEnabled = currentState != 2 || previousState == 1
        val updateIndicator = currentState != 2 || previousState != 0

        tabLayout.setScrollPosition(position, positionOffset, animationEnabled, updateIndicator)
    }
}
