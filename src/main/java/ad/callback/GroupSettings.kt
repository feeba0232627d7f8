package ad.callback

/**
 * State of a junk scan as the screens observe it: [level] is the stage (100 started, 101 finished, 102 results
 * ready, 103 cancelled, 105 cleaned) and [options] the results found so far.
 */
class GroupSettings @JvmOverloads constructor(
    var options: ItemGroup? = null,
    var level: Int = 0,
) {
    /** The stage, under the name the WeChat / QQ page's header reads. */
    val type: Int
        get() = level

    /** The results, under the name the WeChat / QQ page's header reads. */
    val gp: ItemGroup?
        get() = options
}
