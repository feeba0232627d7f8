/*
 * Observes list data for a scan list screen. Each delivered list replaces the panel's items, and
 * then the adapter is updated and notified.
 */
package app.wechat.ui

import app.wechat.ui.panel.ScanListPanel
import screens.scan.list.ScanListScreen
import support.live.DataObserver

/**
 * Desc: 数据列表变化观察者
 */
class ListObserver<T>(val binding: ScanListScreen) : DataObserver<List<T>> {

    override fun onChanged(t: List<T>?) {
        if (binding.panel == null) {
            //第一次收到数据时，创建列表面板并设置监听
            binding.panel = ScanListPanel()
            binding.panel!!.listener = ScanListListener(this)
        }
        binding.panel?.run {
            // A null list throws here because t is force-unwrapped.
            val data = t!!
            items.clear()
            items.addAll(data)
            listAdapter().updateItems(items)
            listAdapter().notifyDataSetChanged()
        }
    }
}
