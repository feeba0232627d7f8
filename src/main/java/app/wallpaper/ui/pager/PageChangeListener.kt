package app.wallpaper.ui.pager

interface PageChangeListener {
    /**
     * 页面视图被移出时回调
     * @param isNext 最近一次滚动偏移不小于 0 时为 true
     * @param position 被移出页面的位置
     */
    fun onPageSelected(isNext: Boolean, position: Int)

    fun onPageChanged(index: Int, isLast: Boolean)

    fun onPageIdle()
}
