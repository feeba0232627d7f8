package app.console

import app.util.codec.TextDecoder
import app.util.codec.ByteStringDecoder
import app.util.text.StringBuildHelper
import io.reactivex.rxjava3.functions.Function as Mapper
import kotlin.math.abs

/**
 * 把时间戳映射为显示文本的函数对象
 *
 * @property seconds 秒数配置
 * @property prefix 文本前缀
 */
class CountdownTextMapper(private val seconds: Long, private val prefix: String) : Mapper<Long, String> {

    /**
     * 根据设定秒数以及传入的时间戳，拼出供显示的文本
     *
     * @param startedAt 参与比较的毫秒时间戳
     * @return 供显示的文本
     */
    override fun apply(startedAt: Long): String {
        // 默认的状态文本
        var time = TextDecoder.decode(byteArrayOf(), 56)

        // 当设定秒数大于零的时候，判断当前是否还在设定时长之内
        if (this.seconds > 0L) {
            // 当前时刻的毫秒时间戳
            val millis = System.currentTimeMillis()

            // 当前时刻和传入时间戳相差的秒数
            val diff = abs(millis - startedAt) / 1000L

            // 相差秒数小于设定秒数时换用另一状态文本
            if (diff < this.seconds) {
                time = ByteStringDecoder.decode(byteArrayOf(), 25)
            }
        }

        // 设定秒数不为 -1 时转换成文本，否则使用固定文本
        val second: String = if ((this.seconds != -1L)) {
            "${this.seconds}"
        } else {
            ByteStringDecoder.decode(byteArrayOf(), 75)
        }

        // 依次拼接前缀、秒数文本和状态文本
        val builder = StringBuilder()
        builder.append(this.prefix)
        StringBuildHelper.appendDecodedAndString(byteArrayOf(), 226, builder, second)
        return StringBuildHelper.appendDecodedStringAndGet(byteArrayOf(), 219, builder, time)
    }
}
