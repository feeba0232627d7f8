/*
 * Groups stateless static helpers in one object. Most of them append strings, numbers or objects
 * to a StringBuilder or StringBuffer and then return the builder or its text. Others send that
 * text to Log, FeedItemListener.logError or b_2.a, or put entries into maps, lists, Hashtables,
 * spans or a BouncyCastleProvider. One family takes a (data, offset) pair and turns it into text
 * through StringDecoder.decryptString or ByteStringDecryptor.decrypt. That text is used either as
 * content appended to a builder or as the message of a null check made before a view, window,
 * resources or boolean is used. Many later members only forward their arguments to an earlier one,
 * so changing the target changes every name that forwards to it. Builders, maps and lists passed
 * in are changed in place and stay owned by the caller.
 */
package app.util.text

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Parcel
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media2.common.MediaItem
import androidx.recyclerview.widget.RecyclerView
import app.binding.core.base.BindingBase
import app.feed.api.core.data.log.FeedItemListener
import app.feed.api.core.data.request.RequestConstants
import app.feed.api.core.data.result.ResultChecks
import app.feed.api.core.data.video.CommentHostPackage
import app.feed.api.core.data.video.DrawVideoItem
import app.lifecycle.support.EventDispatcher
import app.lottie.strings.XorStrings
import app.util.codec.StringDecoder
import app.ui.base.binding.BaseBindingFragment
import app.util.ui.binding.base.BindingData
import com.kwad.sdk.core.log.b_2
import com.umeng.commonsdk.debug.UMLogUtils
import com.vimedia.ad.common.ADParam
import crypto.provider.util.keys.ResultsFragment
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref
import lib.media.player.MediaHandler
import lib.media.player.MediaItemTask
import app.util.codec.ByteStringDecryptor
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import kotlin.jvm.internal.Intrinsics

/**
 * Small string-building, logging and checking helpers that the decompiled code calls as
 * StringBuildHelper.x(...) from Kotlin and Java alike.
 */
object StringBuildHelper {

/**
 * Objects.requireNonNull checks fragment, array and nullExpected in that order, each with its
 * paired message, so the first null argument decides which NullPointerException message is thrown;
 * nothing is returned.
 */
@JvmStatic
fun validateNonNullArrays(fragment: BaseBindingFragment<*, *>?, arrayName: String?, array: BindingData?, lengthMessage: String?, nullExpected: BindingData?, prefix: String?) {
        Objects.requireNonNull(fragment, arrayName)
        Objects.requireNonNull(array, lengthMessage)
        Objects.requireNonNull(nullExpected, prefix)
        val length = nullExpected!!.values.size
}

/**
 * Runs the same three ordered null checks as validateNonNullArrays and then returns the size of
 * nullArray.values, so a values holder with 3 entries gives 3.
 */
@JvmStatic
fun validateNonNullLength(fragment: BaseBindingFragment<*, *>?, name: String?, array: BindingData?, errorMessage: String?, nullArray: BindingData?, lengthMessage: String?): Int {
        Objects.requireNonNull(fragment, name)
        Objects.requireNonNull(array, errorMessage)
        Objects.requireNonNull(nullArray, lengthMessage)
        return nullArray!!.values.size
}

/**
 * The id is appended to the caller's builder, and the whole builder text is logged at info level;
 * the builder keeps the id afterwards, so reusing it repeats the earlier text.
 */
@JvmStatic
fun logParamIdInfo(param: ADParam, builder: StringBuilder, tag: String?) {
        builder.append(param.id)
        Log.i(tag, builder.toString()) }

/**
 * Starts a fresh builder holding only c, for callers to extend.
 */
@JvmStatic
fun newCharBuilder(c: Char): StringBuilder {
        return StringBuilder().append(c) }

/**
 * StringBuilder writes a null prefix or suffix as the four letters "null", so
 * appendLongSegment(sb, null, 5, null) adds "null5null".
 */
@JvmStatic
fun appendLongSegment(sb: StringBuilder, prefix: String?, value: Long, suffix: String?) {
        sb.append(prefix); sb.append(value); sb.append(suffix) }

/**
 * prefix.toString() turns a null prefix into "null" instead of failing, and the full builder text
 * goes to FeedItemListener.logError together with tag and throwable.
 */
@JvmStatic
fun logErrorWithPrefix(prefix: String?, builder: StringBuilder, tag: String?, throwable: Throwable?) {
        builder.append(prefix.toString()); FeedItemListener.logError(tag, builder.toString(), throwable) }

/**
 * The decrypted message is produced on every call, even when resources is non-null, because
 * arguments are evaluated before Intrinsics.checkNotNullExpressionValue runs; a null resources
 * throws NullPointerException with that text.
 */
@JvmStatic
fun getDisplayMetricsFromBytes(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics {
        Intrinsics.checkNotNullExpressionValue(resources, ByteStringDecryptor.decrypt(bytes, key))
        return resources!!.getDisplayMetrics()
}

/**
 * Any text already in builder becomes part of the provider key, because the key is the builder's
 * whole content after the oid is appended; a null oid is written as "null".
 */
@JvmStatic
fun putOidEntry(builder: StringBuilder, oid: DERObjectIdentifier?, provider: BouncyCastleProvider, value: String) {
        builder.append(oid); provider.put(builder.toString(), value)
}

/**
 * Appends the runtime class name of obj, which is the JVM binary name, so nested classes show a
 * dollar sign, and then suffix; the result is the builder's full text.
 */
@JvmStatic
fun appendClassNameWith(obj: Any, sb: StringBuilder, suffix: String?): String {
        sb.append(obj.javaClass.name); sb.append(suffix); return sb.toString()
}

/**
 * seq.size() is appended in decimal, e.g. a sequence of 4 elements adds "4".
 */
@JvmStatic
fun appendSequenceSize(seq: ASN1Sequence, sb: StringBuilder): String {
        sb.append(seq.size()); return sb.toString()
}

/**
 * The exception's toString is its class name followed by its message when one is set.
 */
@JvmStatic
fun appendExceptionText(e: java.lang.Exception, sb: StringBuilder): String {
        sb.append(e.toString()); return sb.toString()
}

@JvmStatic
fun appendObjectClassName(obj: Any, sb: StringBuilder): String {
        sb.append(obj.javaClass.name); return sb.toString()
}

/**
 * value is stored under key in outer, and newMap is appended to list before a brand-new empty map
 * is returned; that returned map is linked to neither outer nor list until the caller adds it.
 */
@JvmStatic
fun putAndAddNewMap(outer: HashMap<String?, Any?>, key: String?, value: List<Any?>?, list: ArrayList<Any?>, newMap: HashMap<String?, Any?>?): HashMap<String?, Any?> {
        outer.put(key, value); list.add(newMap); return HashMap<String?, Any?>()
}

/**
 * Android's setSpan throws IndexOutOfBoundsException when start or end falls outside the text or
 * when end is before start.
 */
@JvmStatic
fun setStyleSpan(style: Int, spannable: SpannableString, start: Int, end: Int, flags: Int) {
        spannable.setSpan(StyleSpan(style), start, end, flags)
}

/**
 * Null a or b is appended as "null".
 */
@JvmStatic
fun newBuilderConcat(a: String?, b: String?): StringBuilder {
        return StringBuilder().append(a).append(b)
}

/**
 * Kotlin's String?.plus treats a null receiver and a null argument as "null", so
 * concatStrings(null, null) gives "nullnull".
 */
@JvmStatic
fun concatStrings(str: String?, other: String?): String {
        return str.plus(other)
}

/**
 * The argument named key becomes a DERObjectIdentifier used as the stored value, and oidStr
 * becomes the table key.
 */
@JvmStatic
fun putOidTable(key: String, map: Hashtable<Any?, Any?>, oidStr: String) {
        map.put(oidStr, DERObjectIdentifier(key))
}

/**
 * Creates a BindingBase.Builder and passes id to its setValue before returning it.
 */
@JvmStatic
fun createWithInt(id: Int): BindingBase.Builder {
        val b = BindingBase.Builder(); b.setValue(id); return b
}

/**
 * The table key is a ResultsFragment built from a and b, and value is stored against it.
 */
@JvmStatic
fun putPairKey(a: String?, b: String?, map: Hashtable<Any?, Any?>, value: String) {
        map.put(ResultsFragment(a, b), value)
}

/**
 * Appends the StringDecoder text for (data, offset) and then tail; nothing is returned, so callers
 * read sb themselves.
 */
@JvmStatic
fun appendDecodedAndString(data: ByteArray, offset: Int, sb: StringBuilder, tail: String?) {
        sb.append(StringDecoder.decryptString(data, offset)); sb.append(tail)
}

/**
 * Uses ByteStringDecryptor rather than StringDecoder for the first part, then appends value in
 * decimal.
 */
@JvmStatic
fun appendDecodedAndInt(data: ByteArray, offset: Int, sb: StringBuilder, value: Int) {
        sb.append(ByteStringDecryptor.decrypt(data, offset)); sb.append(value)
}

@JvmStatic
fun newBuilderWithIntSegment(a: String?, b: Int, c: String?): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
}

/**
 * openWithParams receives the decrypted text and the full holder, and the holder is cleared only
 * after that call returns. If the dispatcher throws, holder stays filled; if the dispatcher kept a
 * reference to it, that reference sees an empty map afterwards.
 */
@JvmStatic
fun putAndClear(data: ByteArray, offset: Int, dispatcher: EventDispatcher, holder: MutableMap<String, *>) {
        dispatcher.openWithParams(ByteStringDecryptor.decrypt(data, offset), holder); holder.clear()
}

/**
 * Joins the parts left to right, e.g. concatFive("a", 1, "b", 2, "c") gives "a1b2c".
 */
@JvmStatic
fun concatFive(a: String?, b: Int, c: String?, d: Int, e: String?): String {
        return a.plus(b).plus(c).plus(d).plus(e)
}

/**
 * Each part is written through its toString, and a missing adapter or layout manager appears as
 * "null"; the return value is the builder's full text, including anything it held before.
 */
@JvmStatic
fun appendExceptionLabel(source: RecyclerView, sb: StringBuilder): String {
        // RecyclerView.exceptionLabel() is package-private; this is the same label from public getters.
        sb.append(" " + source.toString() + ", adapter:" + source.adapter + ", layout:" + source.layoutManager + ", context:" + source.context); return sb.toString()
}

/**
 * Same steps as appendDecodedAndString, but the builder's full text is returned.
 */
@JvmStatic
fun appendDecodedStringAndGet(data: ByteArray, offset: Int, sb: StringBuilder, tail: String?): String {
        sb.append(StringDecoder.decryptString(data, offset)); sb.append(tail); return sb.toString()
}

/**
 * Any?.toString gives "null" for a null oid, so the result is then "null" plus suffix.
 */
@JvmStatic
fun concatOid(oid: DERObjectIdentifier?, suffix: String?): String {
        return oid.toString().plus(suffix)
}

/**
 * obj is appended through its toString, or as "null".
 */
@JvmStatic
fun appendDecodedObject(data: ByteArray, offset: Int, sb: StringBuilder, obj: Any?): String {
        sb.append(StringDecoder.decryptString(data, offset)); sb.append(obj); return sb.toString()
}

/**
 * Logs the builder after appending the map's toString, then returns index + size, e.g. index 4 and
 * size 3 give 7; the sum wraps on Int overflow.
 */
@JvmStatic
fun logMapAndSum(map: Map<*, *>, sb: StringBuilder, tag: String?, throwable: Throwable?, index: Int, size: Int): Int {
        sb.append(map.toString()); FeedItemListener.logError(tag, sb.toString(), throwable); return index + size
}

/**
 * Appends the runtime class name of the cipher parameters.
 */
@JvmStatic
fun appendCipherClassName(cipher: CipherParameters, sb: StringBuilder): String {
        sb.append(cipher.javaClass.name); return sb.toString()
}

/**
 * Null parts each become "null" in the result.
 */
@JvmStatic
fun concatThree(a: String?, b: String?, c: String?): String {
        return a.plus(b).plus(c)
}

/**
 * The first part comes from ByteStringDecryptor, then value through its toString.
 */
@JvmStatic
fun appendDecodedValue(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?): String {
        sb.append(ByteStringDecryptor.decrypt(data, offset)); sb.append(value); return sb.toString()
}

/**
 * Lowercasing uses Locale.getDefault(), so the same text can lowercase differently depending on
 * the device locale.
 */
@JvmStatic
fun containsIgnoreCase(text: String, substring: String): Boolean {
        return text.lowercase(Locale.getDefault()).contains(substring)
}

@JvmStatic
fun concatLong(prefix: String?, value: Long): String {
        return prefix.plus(value)
}

/**
 * A null view throws NullPointerException with the decoded text as message; otherwise visibility
 * is applied as the view's system UI flags.
 */
@JvmStatic
fun setSystemUiFlags(data: ByteArray, offset: Int, view: View?, visibility: Int) {
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decryptString(data, offset)); view!!.setSystemUiVisibility(visibility)
}

/**
 * Returns a fresh, empty map presized to initialCapacity; a negative capacity makes the HashMap
 * constructor throw IllegalArgumentException.
 */
@JvmStatic
fun putMapAndNewMap(outer: HashMap<String?, Any?>, key: String?, value: HashMap<String?, Any?>?, initialCapacity: Int): HashMap<String?, Any?> {
        outer.put(key, value); return HashMap<String?, Any?>(initialCapacity)
}

/**
 * File.exists is true for directories as well as regular files.
 */
@JvmStatic
fun fileExists(path: String): Boolean {
        return File(path).exists()
}

/**
 * capacity only presizes the buffer and does not change the text, so (16, "id=", 5) gives "id=5";
 * a negative capacity throws NegativeArraySizeException.
 */
@JvmStatic
fun buildWithCapacity(capacity: Int, a: String?, b: Int): String {
        return StringBuilder(capacity).append(a).append(b).toString()
}

/**
 * The message is appended to the caller's builder, and the whole builder is logged at info level.
 */
@JvmStatic
fun logInfoBuilder(sb: StringBuilder, msg: String?, tag: String?) {
        sb.append(msg); Log.i(tag, sb.toString()) }

/**
 * Same as logInfoBuilder, but at debug level.
 */
@JvmStatic
fun logDebugBuilder(sb: StringBuilder, msg: String?, tag: String?) {
        sb.append(msg); Log.d(tag, sb.toString()) }

/**
 * Puts value1 under key1 and item.getData() under key2, then returns item.getId(); if key1 equals
 * key2, the second put overwrites the first.
 */
@JvmStatic
fun putValuesReturnLong(map: HashMap<String?, Any?>, key1: String?, value1: String?, item: DrawVideoItem, key2: String?): Long? {
        map.put(key1, value1); map.put(key2, item.getData()); return item.getId()
}

/**
 * Reads the index size minus indexFromEnd, so with 5 elements indexFromEnd 1 reads index 4, the
 * last one; an indexFromEnd of 0 or above the size throws IndexOutOfBoundsException.
 */
@JvmStatic
fun getFromEnd(list: List<Any?>, indexFromEnd: Int): Any? {
        return list.get(list.size - indexFromEnd)
}

/**
 * Starting an activity from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK among
 * flags, or Android refuses the start with an exception.
 */
@JvmStatic
fun startActivityWithFlags(context: Context, cls: Class<*>, flags: Int) {
        val intent = Intent(context, cls); intent.addFlags(flags); context.startActivity(intent)
}

/**
 * Divides value.getValue() by divisor and returns the decimal text of the quotient.
 */
@JvmStatic
fun divideToString(value: RequestConstants, divisor: Long): String {
        return (value.getValue() / divisor).toString()
}

/**
 * e.g. ("x", 1, "y", 2) gives "x1y2".
 */
@JvmStatic
fun concatMixed(str: String?, num: Int, mid: String?, trailing: Int): String {
        return str.plus(num).plus(mid).plus(trailing)
}

/**
 * Gives the same text as concatStrings for the same inputs, but through a synchronized
 * StringBuffer.
 */
@JvmStatic
fun concatBuffer(a: String?, b: String?): String {
        return StringBuffer().append(a).append(b).toString()
}

/**
 * positionDescription is the parser's text for its current position, such as line and column,
 * followed here by label.
 */
@JvmStatic
fun appendParserPosition(parser: XmlPullParser, sb: StringBuilder, label: String?): String {
        sb.append(parser.positionDescription); sb.append(label); return sb.toString()
}

/**
 * a must be non-null because the StringBuilder(String) constructor needs it; b may be null and
 * then becomes "null".
 */
@JvmStatic
fun newBuilderFrom(a: String, b: String?): StringBuilder {
        return StringBuilder(a).append(b)
}

@JvmStatic
fun appendDecodedText(data: ByteArray, offset: Int, sb: StringBuilder): String {
        sb.append(ByteStringDecryptor.decrypt(data, offset)); return sb.toString()
}

/**
 * capacity only sizes the initial buffer, and the text is a + b + c.
 */
@JvmStatic
fun buildFourSegments(capacity: Int, a: String?, b: String?, c: String?): String {
        return StringBuilder(capacity).append(a).append(b).append(c).toString()
}

@JvmStatic
fun newBufferOf(a: String?): StringBuffer {
        return StringBuffer().append(a)
}

@JvmStatic
fun appendWithChar(sb: StringBuilder, prefix: String?, ch: Char, suffix: String?) {
        sb.append(prefix); sb.append(ch); sb.append(suffix)
}

/**
 * copyOf(size) passes only the first size arguments to String.format and pads with nulls when size
 * is larger than args, so 3 args with size 2 formats the first two. A negative size throws
 * NegativeArraySizeException. A null locale applies no localization, and the null check uses a as
 * its message.
 */
@JvmStatic
fun formatAndCheck(args: Array<Any?>, size: Int, locale: Locale?, format: String, a: String?): String {
        val result = String.format(locale, format, *args.copyOf(size)); Intrinsics.checkNotNullExpressionValue(result, a); return result
}

/**
 * value.toInt() runs before optInt, so a non-numeric value throws NumberFormatException even when
 * key is present; the parsed number is returned only when key is missing or its value can't be
 * read as an int.
 */
@JvmStatic
fun optIntFromString(value: String, json: JSONObject, key: String?): Int {
        return json.optInt(key, value.toInt())
}

/**
 * Returns a new map holding one entry; null key and null value are both allowed by HashMap.
 */
@JvmStatic
fun newSingleEntryMap(key: String?, value: String?): HashMap<String?, String?> {
        val map = HashMap<String?, String?>(); map.put(key, value); return map
}

@JvmStatic
fun appendTwoAndGet(sb: StringBuilder, a: String?, b: String?): String {
        sb.append(a); sb.append(b); return sb.toString()
}

/**
 * Adds initial to the hash of str and multiplies by factor, both wrapping on Int overflow; a hash
 * of 10, initial 1 and factor 31 give 341.
 */
@JvmStatic
fun hashTimesFactor(str: String, initial: Int, factor: Int): Int {
        return str.hashCode().plus(initial) * factor
}

/**
 * value is appended in decimal before label, and the builder's full text is returned.
 */
@JvmStatic
fun appendLongAndGet(sb: StringBuilder, value: Long, label: String?): String {
        sb.append(value); sb.append(label); return sb.toString()
}

/**
 * Appends count in decimal and then both labels, in order.
 */
@JvmStatic
fun appendIntAndGet(sb: StringBuilder, count: Int, label: String?, label2: String?): String {
        sb.append(count); sb.append(label); sb.append(label2); return sb.toString()
}

/**
 * Throws NullPointerException with the decoded text when view is null; otherwise sets the view's
 * clickable flag.
 */
@JvmStatic
fun setClickableDecoded(data: ByteArray, offset: Int, view: TextView?, clickable: Boolean) {
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decryptString(data, offset)); view!!.setClickable(clickable)
}

/**
 * Same guard as setClickableDecoded, but the message comes from ByteStringDecryptor, and the
 * layout's visibility is set instead.
 */
@JvmStatic
fun setVisibilityDecoded(data: ByteArray, offset: Int, view: LinearLayout?, visibility: Int) {
        Intrinsics.checkNotNullExpressionValue(view, ByteStringDecryptor.decrypt(data, offset)); view!!.setVisibility(visibility)
}

/**
 * A null prefix gives "null" followed by ch.
 */
@JvmStatic
fun concatChar(prefix: String?, ch: Char): String {
        return prefix.plus(ch)
}

/**
 * The message is prefix followed by the exception's toString, or "null", logged at error level
 * under tag.
 */
@JvmStatic
fun logErrorException(prefix: String?, e: Exception?, tag: String?) {
        Log.e(tag, prefix.plus(e))
}

@JvmStatic
fun appendFourStrings(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
}

/**
 * The ByteStringDecryptor message is produced even when value is non-null; a null value throws
 * NullPointerException, and otherwise value is returned unboxed.
 */
@JvmStatic
fun requireBooleanDecoded(data: ByteArray, offset: Int, value: Boolean?): Boolean {
        Intrinsics.checkNotNullExpressionValue(value, ByteStringDecryptor.decrypt(data, offset)); return value!!
}

/**
 * ResultChecks.checkResult(init) runs first, so anything it throws stops the ref from being made;
 * the new ObjectRef starts with element null, not init.
 */
@JvmStatic
fun newObjectRef(init: Any?): Ref.ObjectRef<Any?> {
        ResultChecks.checkResult(init); return Ref.ObjectRef<Any?>()
}

/**
 * Stores base, valMultiplier, valC and valD as boxed Ints under keyA to keyD in that order; when
 * two keys are equal, the later value wins.
 */
@JvmStatic
fun putFourIntEntries(base: Int, map: HashMap<String?, Any?>, keyA: String?, valMultiplier: Int, keyB: String?, valC: Int, keyC: String?, valD: Int, keyD: String?) {
        map.put(keyA, base); map.put(keyB, valMultiplier); map.put(keyC, valC); map.put(keyD, valD)
}

/**
 * Builds a two-entry map a to b and c to d; if a equals c, only d remains.
 */
@JvmStatic
fun newMapOfPairs(a: String?, b: String?, c: String?, d: String?): HashMap<String?, String?> {
        val map = HashMap<String?, String?>(); map.put(a, b); map.put(c, d); return map
}

@JvmStatic
fun newBuilderOf(a: String?): StringBuilder {
        return StringBuilder().append(a)
}

/**
 * capacity presizes the builder; b is appended in decimal between a and c.
 */
@JvmStatic
fun newBuilderWithLongPart(capacity: Int, a: String?, b: Long, c: String?): StringBuilder {
        return StringBuilder(capacity).append(a).append(b).append(c)
}

@JvmStatic
fun concatStrInt(a: String?, b: Int, c: String?): String {
        return a.plus(b).plus(c)
}

/**
 * A null key makes checkNotNullParameter throw with the decoded text as message; key is not
 * stored, and the returned map is always empty.
 */
@JvmStatic
fun createFromBytesWithKey(data: ByteArray, offset: Int, key: String?): HashMap<String, Any?> {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decryptString(data, offset))
        return HashMap()
}

@JvmStatic
fun newBuilderThree(a: String?, b: String?, c: String?): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
}

/**
 * e.g. (42, "px") gives "42px".
 */
@JvmStatic
fun concatIntStr(value: Int, suffix: String?): String {
        return value.toString().plus(suffix)
}

@JvmStatic
fun newBuilderChar(a: String?, c: Char): StringBuilder {
        return StringBuilder().append(a).append(c)
}

/**
 * Appends count in decimal and then ch, and returns the builder's full text.
 */
@JvmStatic
fun appendIntCharGet(sb: StringBuilder, count: Int, ch: Char): String {
        sb.append(count); sb.append(ch); return sb.toString()
}

@JvmStatic
fun appendIntStrGet(sb: StringBuilder, count: Int, text: String?): String {
        sb.append(count); sb.append(text); return sb.toString()
}

/**
 * Puts oid1 to cipher1 and oid2 to cipher2 on the provider, which is a Properties table, so an
 * existing key is replaced; an empty builder is returned for the caller's next message.
 */
@JvmStatic
fun putTwoPairs(provider: BouncyCastleProvider, oid1: String, cipher1: String, oid2: String, cipher2: String): StringBuilder {
        provider.put(oid1, cipher1); provider.put(oid2, cipher2); return StringBuilder()
}

@JvmStatic
fun newBuilderMixed(a: String?, b: Int, c: String?, d: Int, e: String?): StringBuilder {
        // e.g. ("w", 3, "h", 4, "") gives "w3h4".
        return StringBuilder().append(a).append(b).append(c).append(d).append(e)
}

@JvmStatic
fun logErrorConcat(a: String?, b: String?, tag: String?) {
        // Concatenates a and b, with null shown as "null", and logs the result at error level
        // under tag.
        Log.e(tag, a.plus(b))
}

/**
 * flag is appended as "true" or "false" after msg, and tag and the joined text are passed to
 * b_2.a.
 */
@JvmStatic
fun logBooleanMessage(msg: String?, flag: Boolean, tag: String?) {
        b_2.a(tag, msg.plus(flag)) }


/**
 * Works like setStyleSpan but with a ForegroundColorSpan, and carries the same range rule.
 */
@JvmStatic
fun setForegroundSpan(color: Int, spannable: SpannableString, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
}

@JvmStatic
fun buildWithCapacityLong(capacity: Int, a: String?, b: Long): String {
        // Same as buildWithCapacity, with a Long part.
        return StringBuilder(capacity).append(a).append(b).toString()
}

@JvmStatic
fun newBuilderCapacityFive(capacity: Int, a: String?, b: Int, c: String?, d: Int): StringBuilder {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d)
}

@JvmStatic
fun appendIntThreeStrings(sb: StringBuilder, count: Int, a: String?, b: String?, c: String?) {
        // Appends count in decimal and then a, b and c.
        sb.append(count); sb.append(a); sb.append(b); sb.append(c)
}

@JvmStatic
fun addPairToList(key: String?, value: String?, list: MutableList<Any?>) {
        // Each call adds one CommentHostPackage.Entry built from key and value, so the list grows
        // by exactly one element.
        list.add(CommentHostPackage.Entry(key, value))
}

@JvmStatic
fun putDecodedAndClear(data: ByteArray, offset: Int, dispatcher: EventDispatcher, holder: MutableMap<String, *>) {
        // Same order as putAndClear, with the text taken from StringDecoder: dispatch first, clear
        // after.
        dispatcher.openWithParams(StringDecoder.decryptString(data, offset), holder); holder.clear()
}

@JvmStatic
fun appendThreeGet(sb: StringBuilder, a: String?, b: String?, c: String?): String {
        sb.append(a); sb.append(b); sb.append(c); return sb.toString()
}

@JvmStatic
fun scaleAndOffset(value: Double, offsetIn: Double, factor: Double, offsetOut: Double): Double {
        // Computes (value - offsetIn) * factor + offsetOut, e.g. value 5, offsetIn 1, factor 2 and
        // offsetOut 10 give 18.
        return value.minus(offsetIn).times(factor).plus(offsetOut)
}

@JvmStatic
fun concatObject(prefix: String?, value: Any?): String {
        return prefix.plus(value)
}

@JvmStatic
fun putListAndNewList(outer: HashMap<String?, Any?>, key: String?, value: ArrayList<Any?>?, initial: String?, extra: String?): ArrayList<Any?> {
        // Stores value under key in outer, then returns a new list that already holds initial and
        // extra, so its size starts at 2.
        outer.put(key, value); val list = ArrayList<Any?>(); list.add(initial); list.add(extra); return list
}

@JvmStatic
fun addFourStrings(list: ArrayList<Any?>, a: String?, b: String?, c: String?, d: String?) {
        list.add(a); list.add(b); list.add(c); list.add(d)
}

@JvmStatic
fun computeLinear(value: Int, factor: Int, offset: Int, extra: Int): Int {
        // value * factor + offset + extra wraps on Int overflow, e.g. 3, 4, 5 and 6 give 23.
        return value * factor + offset + extra
}

@JvmStatic
fun appendDecodedCount(data: ByteArray, offset: Int, sb: StringBuilder, value: Int) {
        sb.append(StringDecoder.decryptString(data, offset)); sb.append(value)
}

@JvmStatic
fun newBuilderFourParts(capacity: Int, a: String?, b: String?, c: String?, d: String?): StringBuilder {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d)
}

@JvmStatic
fun fillThreeArrays(data: ByteArray, offset1: Int, offset2: Int, value: Byte, other1: ByteArray, other2: Int, other3: Int, value2: Byte, other4: ByteArray, other5: Int, other6: Int, value3: Byte) {
        // Each range is end-exclusive. A from index above the to index, or a range outside its
        // array, throws, and any fills already done stay in place.
        Arrays.fill(data, offset1, offset2, value); Arrays.fill(other1, other2, other3, value2); Arrays.fill(other4, other5, other6, value3)
}

@JvmStatic
fun readStringFromParcel(data: ByteArray, offset: Int, key: String?, parcel: Parcel): String? {
        // key, not parcel, is checked here; the readString call then advances the parcel's read
        // position, and a null string throws NullPointerException through Intrinsics.checkNotNull.
        Intrinsics.checkNotNullExpressionValue(key, ByteStringDecryptor.decrypt(data, offset))
        val text = parcel.readString()
        Intrinsics.checkNotNull(text)
        return text
}

@JvmStatic
fun appendThreeParts(sb: StringBuilder, a: String?, b: String?, c: String?) {
        sb.append(a); sb.append(b); sb.append(c)
}

@JvmStatic
fun setStatusBarColorDecoded(data: ByteArray, offset: Int, window: Window?, color: Int): View {
        Intrinsics.checkNotNullParameter(window, StringDecoder.decryptString(data, offset))
        // The color is applied to the window's status bar, and the decor view is returned;
        // getDecorView creates the decor on its first call if needed.
        window!!.setStatusBarColor(color); return window.getDecorView()
}

@JvmStatic
fun putFromBeanValue(item: DrawVideoItem, map: HashMap<String?, Any?>, key: String?) {
        // Stores item.getData() under key, replacing any earlier value for that key.
        map.put(key, item.getData())
}

@JvmStatic
fun newIntRef(init: Any?): Ref.IntRef {
        // Like newObjectRef, it runs ResultChecks.checkResult(init) first; the new IntRef starts
        // at 0.
        ResultChecks.checkResult(init); return Ref.IntRef()
}

@JvmStatic
fun concatException(prefix: String?, e: IOException?): String {
        return prefix.plus(e)
}

@JvmStatic
fun logBooleanError(sb: StringBuilder, flag: Boolean, tag: String?, throwable: Throwable?) {
        // flag is appended as "true" or "false", and the full builder text is logged with tag and
        // throwable.
        sb.append(flag); FeedItemListener.logError(tag, sb.toString(), throwable) }

@JvmStatic
fun setTextViewDecoded(data: ByteArray, offset: Int, view: TextView?): StringBuilder {
        // Only view is null-checked, with the decoded text as message; the view is left unchanged,
        // and the returned builder is new and empty.
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decryptString(data, offset))
        val sb = StringBuilder(); return sb
}

@JvmStatic
fun appendStrCharGet(sb: StringBuilder, text: String?, ch: Char): String {
        sb.append(text); sb.append(ch); return sb.toString()
}

@JvmStatic
fun concatIntSuffix(prefix: String?, value: Int): String {
        // e.g. ("n=", 3) gives "n=3".
        return prefix.plus(value)
}

@JvmStatic
fun newBufferConcat(a: String?, b: String?): StringBuffer {
        return StringBuffer().append(a).append(b)
}

@JvmStatic
fun concatFile(prefix: String?, file: File?): String {
        // A File is written through its toString, which is its path.
        return prefix.plus(file)
}

@JvmStatic
fun putFromBeanLong(item: DrawVideoItem, map: HashMap<String?, Any?>, key: String?) {
        // Stores item.getId() under key; a null id is stored as null.
        map.put(key, item.getId())
}

@JvmStatic
fun sumFour(a: Int, b: Int, c: Int, d: Int): Int {
        // Int overflow wraps, e.g. Int.MAX_VALUE + 1 + 0 + 0 gives Int.MIN_VALUE.
        return a.plus(b).plus(c).plus(d)
}

@JvmStatic
fun logWarnBuilder(capacity: Int, a: String?, b: Int, tag: String?) {
        // Builds a + b through buildWithCapacity and logs it at warn level.
        Log.w(tag, buildWithCapacity(capacity, a, b)) }

@JvmStatic
fun logInfoInt(sb: StringBuilder, value: Int, tag: String?) {
        // value is appended in decimal, and the whole builder is logged at info level.
        sb.append(value); Log.i(tag, sb.toString()) }

@JvmStatic
fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String {
        return prefix.plus(fragment).plus(suffix)
}

@JvmStatic
fun logDebugParamId(param: ADParam, builder: StringBuilder, tag: String?) {
        // Same as logParamIdInfo, but at debug level.
        builder.append(param.id); Log.d(tag, builder.toString()) }

@JvmStatic
fun scaleAndOffsetFloat(value: Float, offsetIn: Float, factor: Float, offsetOut: Float): Float {
        // Float form of scaleAndOffset, e.g. 2, 0, 1.5 and 1 give 4.0.
        return value.minus(offsetIn).times(factor).plus(offsetOut)
}

@JvmStatic
fun logDebugConcat(a: String?, b: Int, tag: String?) {
        // Uses 16 as the builder capacity, which does not affect the logged text.
        Log.d(tag, buildWithCapacity(16, a, b)) }

@JvmStatic
fun newBuilderLongParts(a: String?, b: Long, c: String?): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
}

/**
 * str.toString() turns null into "null", so lengthPlus(null, 1) gives 5, and lengthPlus("ab", 3)
 * also gives 5.
 */
@JvmStatic
fun lengthPlus(str: String?, extra: Int): Int {
        return str.toString().length.plus(extra)
}

@JvmStatic
fun appendDecodedToString(data: ByteArray, offset: Int, sb: StringBuilder): String {
        sb.append(StringDecoder.decryptString(data, offset)); return sb.toString()
}

@JvmStatic
fun logErrorThrowable(tag: String?, throwable: Throwable?, msg: String?) {
        // msg is passed as the log tag, and the message is tag followed by throwable's toString.
        Log.e(msg, tag.plus(throwable))
}

@JvmStatic
fun logInfoConcat(a: String?, b: String?, tag: String?) {
        Log.i(tag, a.plus(b)) }

@JvmStatic
fun getAdapterDecoded(data: ByteArray, offset: Int, view: RecyclerView?): RecyclerView.Adapter<*>? {
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decryptString(data, offset))
        // Throws with the decoded text when view is null; otherwise returns the current adapter,
        // which may itself be null.
        return view!!.getAdapter()
}

@JvmStatic
fun logMapError(map: HashMap<*, *>, sb: StringBuilder, tag: String?, throwable: Throwable?) {
        // Same as logMapAndSum but returns nothing.
        sb.append(map.toString()); FeedItemListener.logError(tag, sb.toString(), throwable) }

@JvmStatic
fun decodeStringWithCharset(key: ByteArray, offset: Int, data: ByteArray, charset: Charset): String {
        // XorStrings.xorDecode runs on key and offset first, and the returned string is built from
        // data in the given charset.
        XorStrings.xorDecode(key, offset); return String(data, charset)
}

@JvmStatic
fun appendStrCharsGet(sb: StringBuilder, text: String?, ch1: Char, ch2: Char): String {
        sb.append(text); sb.append(ch1); sb.append(ch2); return sb.toString()
}

@JvmStatic
fun concatExceptionStr(prefix: String?, e: Exception?): String {
        return prefix.plus(e)
}

@JvmStatic
fun buildFiveParts(capacity: Int, a: String?, b: Int, c: String?, d: String?): String {
        // Joins a, the decimal b, c and d; capacity only presizes the buffer.
        return StringBuilder(capacity).append(a).append(b).append(c).append(d).toString()
}

@JvmStatic
fun postMediaItem(handler: MediaHandler, mediaItem: MediaItem?, repeatCount: Int, delayMs: Int) {
        // Wraps the media item, repeat count and delay in a MediaItemTask bound to the same
        // handler, and hands it to handler.submit.
        handler.submit(MediaItemTask(handler, mediaItem, repeatCount, delayMs))
}

@JvmStatic
fun appendIntStrIntStr(sb: StringBuilder, a: Int, b: String?, c: Int, d: String?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
}

@JvmStatic
fun checkBooleanDecoded(data: ByteArray, offset: Int, value: Boolean?): Boolean {
        // StringDecoder form of requireBooleanDecoded: throws on null with the decoded text and
        // otherwise returns the unboxed value.
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decryptString(data, offset)); return value!!
}

@JvmStatic
fun appendDecodedStringPair(data: ByteArray, offset: Int, sb: StringBuilder, tail: String?) {
        // Same as appendDecodedAndString, except that the text comes from ByteStringDecryptor.
        sb.append(ByteStringDecryptor.decrypt(data, offset)); sb.append(tail)
}

@JvmStatic
fun concatUri(prefix: String?, value: Uri?): String {
        return prefix.plus(value)
}

@JvmStatic
fun newBuilderAfterSetText(data: ByteArray, offset: Int, view: TextView?): StringBuilder {
        // ByteStringDecryptor form of setTextViewDecoded: view is only null-checked, and the
        // returned builder is empty.
        Intrinsics.checkNotNullExpressionValue(view, ByteStringDecryptor.decrypt(data, offset))
        val sb = StringBuilder(); return sb
}

@JvmStatic
fun appendUrl(url: String?, sb: StringBuilder): String {
        // Appends whatever UMLogUtils.makeUrl returns for url, written through append, and returns
        // the builder's text.
        sb.append(UMLogUtils.makeUrl(url)); return sb.toString()
}

@JvmStatic
fun logInfoMessage(tag: String?, msg: String?, key: String?) {
        // key goes first to b_2.a, and tag followed by msg goes second.
        b_2.a(key, tag.plus(msg)) }

@JvmStatic
fun buildFourStrings(capacity: Int, a: String?, b: String?, c: String?, d: String?): String {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d).toString()
}

@JvmStatic
fun logWarnLong(sb: StringBuilder, value: Long, tag: String?) {
        // value is appended in decimal, and the builder is logged at warn level.
        sb.append(value); Log.w(tag, sb.toString()) }

@JvmStatic
fun newBuilderFiveParts(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder {
        return StringBuilder().append(a).append(b).append(c).append(d).append(e)
}

@JvmStatic
fun concatBufferThree(a: String?, b: String?, c: String?): String {
        return StringBuffer().append(a).append(b).append(c).toString()
}

@JvmStatic
fun buildFiveMixed(capacity: Int, a: String?, b: Int, c: String?, d: Int): String {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d).toString()
}

@JvmStatic
fun logInfoIntStr(sb: StringBuilder, a: Int, b: String?, c: Int, tag: String?) {
        // Appends a, b and c, and logs the builder at info level.
        sb.append(a); sb.append(b); sb.append(c); Log.i(tag, sb.toString()) }

@JvmStatic
fun concatFileSuffix(prefix: String?, file: File?, suffix: String?): String {
        return prefix.plus(file).plus(suffix)
}

@JvmStatic
fun createFromBytesKey(data: ByteArray, offset: Int, key: String?): HashMap<String, Any?> {
        // ByteStringDecryptor form of createFromBytesWithKey: it only checks key, and the returned
        // map is empty.
        Intrinsics.checkNotNullParameter(key, ByteStringDecryptor.decrypt(data, offset))
        return HashMap()
}

@JvmStatic
fun buildWithLong(capacity: Int, a: String?, b: Long, c: String?): String {
        return StringBuilder(capacity).append(a).append(b).append(c).toString()
}

// ---- Written from their callers: the names that callers use but the first commit lacks. The decoded
// text of a (data, offset) pair is what app.util.codec.StringDecoder gives back: the bytes as text.

@JvmStatic
fun decodeString(data: ByteArray, offset: Int): String {
        // Returns StringDecoder.decryptString for the pair, which is the same call the
        // appendDecoded family below makes directly.
        return StringDecoder.decryptString(data, offset)
}

@JvmStatic
fun decode(data: ByteArray, offset: Int, out: ByteArray, charset: Charset): String {
        // data and offset go only to StringDecoder.decodeInPlace; the returned text is built from
        // out in the given charset.
        StringDecoder.decodeInPlace(data, offset); return String(out, charset)
}

@JvmStatic
fun decodeToString(data: ByteArray, offset: Int, out: ByteArray, charset: Charset): String {
        // Forwards all four arguments to decode unchanged.
        return decode(data, offset, out, charset)
}

@JvmStatic
fun build(data: ByteArray, offset: Int, out: ByteArray, charset: Charset): String {
        // Four-argument build is the byte-array form; the three-argument build with a
        // StringBuilder is a separate overload.
        return decode(data, offset, out, charset)
}

// The decoded text appended to sb; the result is sb's text.

@JvmStatic
fun appendDecoded(data: ByteArray, offset: Int, sb: StringBuilder): String {
        // Every three-argument (data, offset, sb) name from here down to ooO0Oo0o forwards to this
        // method, so all of them append the same text and return the builder's full content.
        sb.append(StringDecoder.decryptString(data, offset)); return sb.toString()
}

@JvmStatic
fun appendAndBuild(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun appendAndFinish(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun appendDecodedAndBuild(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun appendDecodedAndFinish(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun appendDecodedAndGet(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun appendDecodedString(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun appendDecrypted(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun appendDecryptedAndBuild(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

/**
 * Overload resolution picks this build when the third argument is a StringBuilder, and decode's
 * form when it is a ByteArray.
 */
@JvmStatic
fun build(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun buildDecoded(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun buildWithSuffix(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun closeAndBuild(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun decodeAppend(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun finish(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun finishBuilder(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun finishLabeled(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun finishString(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun finishTagged(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

@JvmStatic
fun toDecodedString(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

/**
 * ooO0Oo0o behaves exactly like appendDecoded.
 */
@JvmStatic
fun ooO0Oo0o(data: ByteArray, offset: Int, sb: StringBuilder): String = appendDecoded(data, offset, sb)

// The decoded text, then value, appended to sb; the result is sb's text.

@JvmStatic
fun appendDecoded(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?): String {
        // Appends the decoded text and then value through its toString, or as "null"; the forwards
        // below, including concat with a String value, reach this overload.
        sb.append(StringDecoder.decryptString(data, offset)); sb.append(value); return sb.toString()
}

@JvmStatic
fun appendDecodedString(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?): String = appendDecoded(data, offset, sb, value)

@JvmStatic
fun buildMessage(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?): String = appendDecoded(data, offset, sb, value)

@JvmStatic
fun composeMessage(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?): String = appendDecoded(data, offset, sb, value)

@JvmStatic
fun concat(data: ByteArray, offset: Int, sb: StringBuilder, value: String?): String = appendDecoded(data, offset, sb, value)

@JvmStatic
fun decodeAppend(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?): String = appendDecoded(data, offset, sb, value)

@JvmStatic
fun decodeConcat(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?): String = appendDecoded(data, offset, sb, value)

// The decoded text, then value, appended to sb.

@JvmStatic
fun appendDecodedAndValue(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?) {
        // Returns nothing; Int values are boxed and written in decimal, so a value of 7 ends the
        // builder with "7".
        sb.append(StringDecoder.decryptString(data, offset)); sb.append(value)
}

/**
 * appendInt, appendWithInt and this method box the Int and reach appendDecodedAndValue.
 */
@JvmStatic
fun appendDecodedInt(data: ByteArray, offset: Int, sb: StringBuilder, value: Int) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendDecodedText(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendDecodedThenValue(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendDecodedWith(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendField(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendInt(data: ByteArray, offset: Int, sb: StringBuilder, value: Int) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendLabeled(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendString(data: ByteArray, offset: Int, sb: StringBuilder, value: String?) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendTagged(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendValue(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendWithInt(data: ByteArray, offset: Int, sb: StringBuilder, value: Int) = appendDecodedAndValue(data, offset, sb, value)

@JvmStatic
fun appendWithText(data: ByteArray, offset: Int, sb: StringBuilder, value: String?) = appendDecodedAndValue(data, offset, sb, value)

/**
 * This overload of concatStrings takes (data, offset, sb, value) and appends instead of returning
 * a joined string.
 */
@JvmStatic
fun concatStrings(data: ByteArray, offset: Int, sb: StringBuilder, value: String?) = appendDecodedAndValue(data, offset, sb, value)

/**
 * The reverse order: value first, then the decoded text.
 */
@JvmStatic
fun appendValueThenDecoded(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?) {
        // e.g. a value of 3 gives "3" followed by the decoded text.
        sb.append(value); sb.append(StringDecoder.decryptString(data, offset))
}

// Plain builders.

/** The same log line as the builder form, for callers that pass the start of the message as a string. */
@JvmStatic
fun logErrorWithPrefix(prefix: String?, start: String?, tag: String?, throwable: Throwable?) =
        logErrorWithPrefix(prefix, StringBuilder().append(start), tag, throwable)

/**
 * Same as newBuilderOf.
 */
@JvmStatic
fun newBuilder(a: String?): StringBuilder {
        return StringBuilder().append(a)
}

/**
 * Forwards to newBuilderThree.
 */
@JvmStatic
fun newBuilder(a: String?, b: String?, c: String?): StringBuilder = newBuilderThree(a, b, c)

/**
 * Same text as newBuilderMixed, e.g. ("a", 1, "b", 2, "c") gives "a1b2c".
 */
@JvmStatic
fun newBuilder(a: String?, b: Int, c: String?, d: Int, e: String?): StringBuilder {
        return StringBuilder().append(a).append(b).append(c).append(d).append(e)
}

/**
 * first is appended through its toString, so builderOf(null) starts with "null".
 */
@JvmStatic
fun builderOf(first: Any?): StringBuilder {
        return StringBuilder().append(first)
}

@JvmStatic
fun appendValues(sb: StringBuilder, a: Int, b: String?, c: Int, d: String?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
}

/**
 * b and d are written through their toString, or as "null".
 */
@JvmStatic
fun appendAll(sb: StringBuilder, a: String?, b: Any?, c: String?, d: Any?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
}

/**
 * Appends value and then end, and returns the builder's full text.
 */
@JvmStatic
fun appendAndClose(sb: StringBuilder, value: Any?, end: Char): String {
        sb.append(value); sb.append(end); return sb.toString()
}

/**
 * Forwards to appendTwoAndGet.
 */
@JvmStatic
fun appendToString(sb: StringBuilder, a: String?, b: String?): String = appendTwoAndGet(sb, a, b)

/**
 * This three-argument overload appends text and then ch, and returns the builder's text through
 * appendStrCharGet; it shares only its name with the five-argument version.
 */
@JvmStatic
fun appendIntThreeStrings(sb: StringBuilder, text: String?, ch: Char): String = appendStrCharGet(sb, text, ch)

/**
 * Forwards to concatIntStr, e.g. (5, "s") gives "5s".
 */
@JvmStatic
fun concat(value: Int, suffix: String?): String = concatIntStr(value, suffix)

@JvmStatic
fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        // Accepts any Spannable rather than only SpannableString, with the same range rule as
        // setForegroundSpan.
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
}

// Logging.

@JvmStatic
fun appendAndLog(sb: StringBuilder, a: Int, b: String?, c: Int, tag: String?) {
        // Same steps as logInfoIntStr.
        sb.append(a); sb.append(b); sb.append(c); Log.i(tag, sb.toString())
}

/**
 * appendAndLog and appendTextAndLog both forward to logInfoBuilder.
 */
@JvmStatic
fun appendAndLog(sb: StringBuilder, text: String?, tag: String?) = logInfoBuilder(sb, text, tag)

@JvmStatic
fun appendTextAndLog(sb: StringBuilder, text: String?, tag: String?) = logInfoBuilder(sb, text, tag)

/**
 * Forwards to logInfoInt.
 */
@JvmStatic
fun appendIntAndLog(sb: StringBuilder, value: Int, tag: String?) = logInfoInt(sb, value, tag)

/**
 * logConcat, logJoined and concatAndLog all forward to logInfoConcat.
 */
@JvmStatic
fun logConcat(a: String?, b: String?, tag: String?) = logInfoConcat(a, b, tag)

@JvmStatic
fun logJoined(a: String?, b: String?, tag: String?) = logInfoConcat(a, b, tag)

@JvmStatic
fun concatAndLog(a: String?, b: String?, tag: String?) = logInfoConcat(a, b, tag)

/**
 * A null param is logged as "null" rather than failing: the callers check it for null only afterwards.
 */
@JvmStatic
fun appendIdAndLog(param: ADParam?, builder: StringBuilder, tag: String?) {
        builder.append(param?.id); Log.i(tag, builder.toString())
}

/**
 * appendParamAndLog and logWithParamId both forward to appendIdAndLog, so they share its handling
 * of a null param.
 */
@JvmStatic
fun appendParamAndLog(param: ADParam?, builder: StringBuilder, tag: String?) = appendIdAndLog(param, builder, tag)

@JvmStatic
fun logWithParamId(param: ADParam?, builder: StringBuilder, tag: String?) = appendIdAndLog(param, builder, tag)

// Checks whose message is the decoded text, and the views they guard.

@JvmStatic
fun isTrue(data: ByteArray, offset: Int, value: Boolean?): Boolean = checkBooleanDecoded(data, offset, value)

/**
 * Forwards to getDisplayMetricsFromBytes, so the message comes from ByteStringDecryptor.
 */
@JvmStatic
fun displayMetrics(data: ByteArray, offset: Int, resources: Resources?): DisplayMetrics =
        getDisplayMetricsFromBytes(data, offset, resources)

/**
 * Forwards to getAdapterDecoded.
 */
@JvmStatic
fun callEncoded(data: ByteArray, offset: Int, view: RecyclerView?): RecyclerView.Adapter<*>? = getAdapterDecoded(data, offset, view)

/**
 * Besides returning the decor view, this sets the status bar color through
 * setStatusBarColorDecoded.
 */
@JvmStatic
fun findWindowView(data: ByteArray, offset: Int, window: Window?, color: Int): View =
        setStatusBarColorDecoded(data, offset, window, color)

/**
 * Forwards to setSystemUiFlags.
 */
@JvmStatic
fun setViewFlags(data: ByteArray, offset: Int, view: View?, flags: Int) = setSystemUiFlags(data, offset, view, flags)

@JvmStatic
fun setClickable(data: ByteArray, offset: Int, view: View?, clickable: Boolean) {
        // Uses Objects.requireNonNull rather than Intrinsics and accepts any View, not only
        // TextView.
        Objects.requireNonNull(view, StringDecoder.decryptString(data, offset)); view!!.setClickable(clickable)
}

@JvmStatic
fun newBuilder(data: ByteArray, offset: Int, view: TextView?): StringBuilder {
        // view is only null-checked, with the decoded text as message; the builder returned is new
        // and empty, and every forward below returns the same.
        Objects.requireNonNull(view, StringDecoder.decryptString(data, offset))
        return StringBuilder()
}

@JvmStatic
fun builderOf(data: ByteArray, offset: Int, view: TextView?): StringBuilder = newBuilder(data, offset, view)

@JvmStatic
fun newBuilderFromText(data: ByteArray, offset: Int, view: TextView?): StringBuilder = newBuilder(data, offset, view)

@JvmStatic
fun decodeBuilder(data: ByteArray, offset: Int, view: TextView?): StringBuilder = newBuilder(data, offset, view)

@JvmStatic
fun decodeLabelBuilder(data: ByteArray, offset: Int, view: TextView?): StringBuilder = newBuilder(data, offset, view)

// Event parameters.

@JvmStatic
fun newParams(data: ByteArray, offset: Int, key: String?): HashMap<String, Any?> = createFromBytesKey(data, offset, key)

/**
 * sendEvent and getInstance both forward to putAndClear, so the holder is dispatched and then
 * cleared.
 */
@JvmStatic
fun sendEvent(data: ByteArray, offset: Int, dispatcher: EventDispatcher, holder: MutableMap<String, *>) =
        putAndClear(data, offset, dispatcher, holder)

@JvmStatic
fun getInstance(data: ByteArray, offset: Int, dispatcher: EventDispatcher, holder: MutableMap<String, *>) =
        putAndClear(data, offset, dispatcher, holder)
}
