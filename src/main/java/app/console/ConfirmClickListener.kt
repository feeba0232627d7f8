package app.console

import android.content.DialogInterface
import android.widget.EditText
import app.util.codec.ByteStringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 对话框按钮的点击事件处理：输入内容与按当前日期拼出的确认文本一致时，保存已确认的标记
 */
class ConfirmClickListener(private val owner: PasswordPromptTask, private val input: EditText) :

    /**
     * 对话框按钮的点击事件处理函数对象
     */
    DialogInterface.OnClickListener {

    /**
     * 处理对话框按钮的点击
     *
     * @param dialog 点击相关按钮所在对话框实例
     * @param which 被点击的按钮
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 获取用户输入的文本
        val input: String = this.input.text.toString()

        // 点击按钮后立即关闭对应对话框
        dialog.dismiss()

        // 清除文本框中文本
        this.input.setText("")

        // 按当前日期格式化
        val timeFormat: String = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 112), Locale.getDefault()).format(Date())

        // 还原确认文本的前缀
        val prefixBytes = byteArrayOf()
        var index = 8
        while (index >= 1) {
            val previous = index - 1
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
            index = previous
        }
        prefixBytes[0] = (81 xor prefixBytes[0].toInt()).toByte()
        val prefix = String(prefixBytes, Charsets.UTF_8)

        // 还原确认文本的后缀
        val suffixBytes = byteArrayOf(127)
        suffixBytes[0] = (73 xor suffixBytes[0].toInt()).toByte()

        // 当用户输入的文本和当前日期的字样符合时
        if (input == "$prefix$timeFormat${String(suffixBytes, Charsets.UTF_8)}") {
            // 保存已确认的标记
            this.owner.storage.encode(this.owner.settingKey, true)

            // 通知确认完成
            this.owner.showDialog()
        }
    }
}
