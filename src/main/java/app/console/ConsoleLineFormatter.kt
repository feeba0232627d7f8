package app.console

import ad.code.model.ConfigSettings

/**
 * 把路由规则格式化为 "key:name" 文本的函数对象
 */
class ConsoleLineFormatter(val index: Int) : (ConfigSettings.RouteRule) -> String {
    companion object {
        val FIRST = ConsoleLineFormatter(0)
        val SECOND = ConsoleLineFormatter(1)
        val THIRD = ConsoleLineFormatter(2)
    }

    override fun invoke(it: ConfigSettings.RouteRule) = when (index) {
        0 -> "${it.key}:${it.name}"
        1 -> "${it.key}:${it.name}"
        2 -> "${it.key}:${it.name}"
        else -> throw NullPointerException()
    }
}
