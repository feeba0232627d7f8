/*
 * Reads name/value entries from an XML stream supplied by a subclass and caches them in a list and
 * in a map keyed by name. getEntries calls loadEntries lazily while the list is empty. loadEntries
 * opens the stream, moves to the first start tag and lets parse collect one Item per child of the
 * root element. Both concrete variants read from the application's assets through the context
 * getter.
 */
package app.device

import android.content.Context
import app.base.di.baseAppComponent
import app.logging.Log2 as Logger
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import app.util.codec.StringCipher

abstract class XmlConfig {

    companion object {
        /** A config read from the app's asset [assetName], whose entries are under the element [rootTag]. */
        operator fun invoke(rootTag: String, assetName: String): XmlConfig = object : XmlConfig() {
            override fun getRootTag(): String = rootTag

            override fun openStream(): InputStream = context.assets.open(assetName)
        }
    }

    class Item(
        @JvmField val name: String,
        @JvmField var value: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false
            return name == other.name && value == other.value
        }

        /**
         * Uses both fields, so an Item with name "a" and an empty value hashes to 97*31+0 = 3007.
         */
        override fun hashCode(): Int = name.hashCode() * 31 + value.hashCode()

        override fun toString(): String = StringBuildHelper.closeAndBuild(
            byteArrayOf(), 33,
            StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 128)).append(name)
                .append(StringCipher.decode(byteArrayOf(), 190))
                .append(value)
        )
    }

    /**
     * The stream must begin with this element, and parse stops at its end tag.
     */
    abstract fun getRootTag(): String

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    /**
     * An empty list here is read by getEntries as "not loaded yet".
     */
    @JvmField
    var entriesList: List<Item> = ArrayList()

    @JvmField
    val entriesMap = HashMap<String, Item>(16)

    @Throws(IOException::class, XmlPullParserException::class)
    fun parse(parser: XmlPullParser): List<Item> {
        val result = ArrayList<Item>()
        parser.require(XmlPullParser.START_TAG, null, getRootTag())

        var currentItem: Item? = null
        // The loop advances the parser before each check, so the body sees the event just read.
        while (!(parser.next() == XmlPullParser.END_TAG &&
                    parser.name == getRootTag())
        ) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (currentItem != null) {
                        // skip the nested element entirely
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    currentItem = Item(parser.name, "")
                }

                XmlPullParser.TEXT -> {
                    currentItem?.value = parser.text ?: ""
                }

                XmlPullParser.END_TAG -> {
                    currentItem?.let { result.add(it) }
                    currentItem = null
                }
            }
        }
        return result
    }

    /**
     * Returns "" both for a missing name and for empty text; it only reads the map and never
     * triggers a load.
     */
    fun getValue(name: String): String =
        entriesMap[name]?.value.orEmpty()

    /**
     * Loading is retried on each call while the list stays empty, including after a failed load or
     * an empty source. A failure is logged with the root tag and swallowed.
     */
    fun getEntries(): List<Item> {
        if (entriesList.isEmpty()) {
            try {
                loadEntries()
            } catch (e: Exception) {
                Logger.logError(
                    e,
                    StringBuildHelper.appendAndBuild(
                        byteArrayOf(), 171,
                        StringBuilder()
                            .append(StringCipher.decode(byteArrayOf(), 0))
                            .append(getRootTag())
                    )
                )
            }
        }
        return entriesList
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun loadEntries() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(StringCipher.decode(byteArrayOf(), 146), false)

        openStream().use { stream ->
            InputStreamReader(stream, TextDecoder.decode(byteArrayOf(), 173)).use { reader ->
                parser.setInput(reader)
                // Skips everything before the first start tag.
                while (parser.next() != XmlPullParser.START_TAG) { /* skip */
                }
                val parsed = parse(parser)
                // The list and map are swapped together under this instance's lock. With duplicate
                // names, the list keeps every Item but the map keeps the last one.
                synchronized(this) {
                    entriesList = parsed
                    entriesMap.clear()
                    parsed.forEach { entriesMap[it.name] = it }
                }
            }
        }
    }

    /**
     * Looked up on each access rather than stored in the config.
     */
    val context: Context
        get() {
            val baseAppComponent = baseAppComponent
            return baseAppComponent.getApplication()
        }

    /**
     * Behaves like the companion factory but keeps the asset path and root tag as fields.
     */
    class AssetXmlConfig(
        @JvmField val assetPath: String,
        @JvmField val rootTag: String
    ) : XmlConfig() {

        override fun getRootTag(): String = rootTag

        @Throws(IOException::class)
        override fun openStream(): InputStream =
            context.assets.open(assetPath)
    }
}
