/*
 * Holds paged lottery award data with a creation time; each item tracks amount, progress and
 * received state.
 */
package app.lottery.ui.action.model

data class LotteryAward(

    var enabled: Boolean = true,
    var pageSize: Int = 30,
    var pageCount: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: List<Item>
) {

    data class Item(
        var amount: Int,
        var current: Int,
        var total: Int,
        var received: Boolean,
    )

}
