package app.lottie.core.device

import java.util.Locale

/** The locale as language, script and country tags with their names, e.g. "zh_CN_#Hans 中文 (中国)". */
fun Locale.toDisplayString(): String {
    val tags = toString()
    val name = getDisplayName(this)
    return if (name.isEmpty()) tags else "$tags $name"
}
