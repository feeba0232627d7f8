package app.widget.holder

import com.strings.codec.bytes.decoder.StringDecoder

class WidgetHolder private constructor() {
    companion object {
        val instance by lazy { WidgetHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
