package app.util.text

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Parcel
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
import app.feed.api.ResponseParser
import app.feed.api.core.data.request.RequestConstants
import app.feed.api.core.data.result.ResultChecks
import app.feed.api.core.data.video.CommentHostPackage
import app.feed.api.core.data.video.DrawVideoItem
import app.lifecycle.support.EventDispatcher
import app.lottie.strings.XorStrings
import app.util.strings.codec.impl.StringDecoder
import app.util.ui.binding.base.BaseBindingFragment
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
import lib.collection.SafeHolder
import lib.media.player.MediaHandler
import lib.media.player.MediaItemTask
import lib.strings.ByteStringDecryptor
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import runtime.jvm.internal.NullChecks

/**
 * The checks run in argument order, so the first null among fragment, array and nullExpected
 * decides which message the NullPointerException carries.
 */
fun validateNonNullArrays(fragment: BaseBindingFragment<*, *>?, arrayName: String?, array: BindingData?, lengthMessage: String?, nullExpected: BindingData?, prefix: String?) {
        Objects.requireNonNull(fragment, arrayName)
        Objects.requireNonNull(array, lengthMessage)
        Objects.requireNonNull(nullExpected, prefix)
        val length = nullExpected!!.values.size
}

/**
 * The checks run in the same order as validateNonNullArrays. The count comes from nullArray's
 * values, not from array's.
 */
fun validateNonNullLength(fragment: BaseBindingFragment<*, *>?, name: String?, array: BindingData?, errorMessage: String?, nullArray: BindingData?, lengthMessage: String?): Int {
        Objects.requireNonNull(fragment, name)
        Objects.requireNonNull(array, errorMessage)
        Objects.requireNonNull(nullArray, lengthMessage)
        return nullArray!!.values.size
}

fun logParamIdInfo(param: ADParam, builder: StringBuilder, tag: String?) {
        // A null param.id is appended as the text "null".
        builder.append(param.id)
        Log.i(tag, builder.toString()) }

fun newCharBuilder(c: Char): StringBuilder {
        return StringBuilder().append(c) }

fun appendLongSegment(sb: StringBuilder, prefix: String?, value: Long, suffix: String?) {
        sb.append(prefix); sb.append(value); sb.append(suffix) }

fun logErrorWithPrefix(prefix: String?, builder: StringBuilder, tag: String?, throwable: Throwable?) {
        builder.append(prefix.toString()); FeedItemListener.logError(tag, builder.toString(), throwable) }

fun getDisplayMetricsFromBytes(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics {
        // The message is decoded before the check runs, so the decoding cost is paid even when
        // resources is non-null.
        NullChecks.checkNotNullValue(resources, ByteStringDecryptor.decrypt(bytes, key))
        return resources!!.getDisplayMetrics()
}

/**
 * The provider key is whatever builder already held with the OID's text appended, so builder must
 * carry the prefix before the call.
 */
fun putOidEntry(builder: StringBuilder, oid: DERObjectIdentifier?, provider: BouncyCastleProvider, value: String) {
        builder.append(oid); provider.put(builder.toString(), value)
}

fun appendClassNameWith(obj: Any, sb: StringBuilder, suffix: String?): String {
        sb.append(obj.javaClass.name); sb.append(suffix); return sb.toString()
}

fun appendSequenceSize(seq: ASN1Sequence, sb: StringBuilder): String {
        sb.append(seq.size()); return sb.toString()
}

fun appendExceptionText(e: java.lang.Exception, sb: StringBuilder): String {
        sb.append(e.toString()); return sb.toString()
}

fun appendObjectClassName(obj: Any, sb: StringBuilder): String {
        sb.append(obj.javaClass.name); return sb.toString()
}

/**
 * The result is a new empty map for the caller to fill next. newMap itself, null included, is what
 * goes into list.
 */
fun putAndAddNewMap(outer: HashMap<String?, Any?>, key: String?, value: List<Any?>?, list: ArrayList<Any?>, newMap: HashMap<String?, Any?>?): HashMap<String?, Any?> {
        outer.put(key, value); list.add(newMap); return HashMap<String?, Any?>()
}

/**
 * start and end must lie within the text with start not after end, or setSpan throws
 * IndexOutOfBoundsException.
 */
fun setStyleSpan(style: Int, spannable: SpannableString, start: Int, end: Int, flags: Int) {
        spannable.setSpan(StyleSpan(style), start, end, flags)
}

fun newBuilderConcat(a: String?, b: String?): StringBuilder {
        return StringBuilder().append(a).append(b)
}

fun concatStrings(str: String?, other: String?): String {
        // Kotlin's nullable plus writes a null receiver or argument as "null", so two nulls give
        // "nullnull".
        return str.plus(other)
}

/**
 * DERObjectIdentifier rejects a key that is not a dotted OID string with IllegalArgumentException,
 * and then nothing is stored. Hashtable refuses null keys and values.
 */
fun putOidTable(key: String, map: Hashtable<Any?, Any?>, oidStr: String) {
        map.put(oidStr, DERObjectIdentifier(key))
}

fun createWithInt(id: Int): BindingBase.Builder {
        val b = BindingBase.Builder(); b.setValue(id); return b
}

/**
 * Hashtable throws on a null key or value. Equal pair keys replace the earlier value.
 */
fun putPairKey(a: String?, b: String?, map: Hashtable<Any?, Any?>, value: String) {
        map.put(ResultsFragment(a, b), value)
}

fun appendDecodedAndString(data: ByteArray, offset: Int, sb: StringBuilder, tail: String?) {
        sb.append(StringDecoder.decryptString(data, offset)); sb.append(tail)
}

fun appendDecodedAndInt(data: ByteArray, offset: Int, sb: StringBuilder, value: Int) {
        sb.append(ByteStringDecryptor.decrypt(data, offset)); sb.append(value)
}

fun newBuilderWithIntSegment(a: String?, b: Int, c: String?): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
}

/**
 * clear() runs only after openWithParams returns. If that call throws, holder keeps its contents.
 */
fun putAndClear(data: ByteArray, offset: Int, dispatcher: EventDispatcher, holder: SafeHolder<*>) {
        dispatcher.openWithParams(ByteStringDecryptor.decrypt(data, offset), holder); holder.clear()
}

fun concatFive(a: String?, b: Int, c: String?, d: Int, e: String?): String {
        return a.plus(b).plus(c).plus(d).plus(e)
}

fun appendExceptionLabel(source: RecyclerView, sb: StringBuilder): String {
        sb.append(source.exceptionLabel()); return sb.toString()
}

fun appendDecodedStringAndGet(data: ByteArray, offset: Int, sb: StringBuilder, tail: String?): String {
        sb.append(StringDecoder.decryptString(data, offset)); sb.append(tail); return sb.toString()
}

fun concatOid(oid: DERObjectIdentifier?, suffix: String?): String {
        return oid.toString().plus(suffix)
}

fun appendDecodedObject(data: ByteArray, offset: Int, sb: StringBuilder, obj: Any?): String {
        sb.append(StringDecoder.decryptString(data, offset)); sb.append(obj); return sb.toString()
}

/**
 * The map is logged before the sum is computed. index + size wraps on Int overflow.
 */
fun logMapAndSum(map: Map<*, *>, sb: StringBuilder, tag: String?, throwable: Throwable?, index: Int, size: Int): Int {
        sb.append(map.toString()); FeedItemListener.logError(tag, sb.toString(), throwable); return index + size
}

fun appendCipherClassName(cipher: CipherParameters, sb: StringBuilder): String {
        sb.append(cipher.javaClass.name); return sb.toString()
}

fun concatThree(a: String?, b: String?, c: String?): String {
        return a.plus(b).plus(c)
}

fun appendDecodedValue(data: ByteArray, offset: Int, sb: StringBuilder, value: Any?): String {
        sb.append(ByteStringDecryptor.decrypt(data, offset)); sb.append(value); return sb.toString()
}

/**
 * Only text is lowercased, so substring must already be lowercase to match. The default locale
 * decides the lowering, and under a Turkish locale "I" becomes a dotless i.
 */
fun containsIgnoreCase(text: String, substring: String): Boolean {
        return text.lowercase(Locale.getDefault()).contains(substring)
}

fun concatLong(prefix: String?, value: Long): String {
        return prefix.plus(value)
}

fun setSystemUiFlags(data: ByteArray, offset: Int, view: View?, visibility: Int) {
        NullChecks.checkNotNullValue(view, StringDecoder.decryptString(data, offset)); view!!.setSystemUiVisibility(visibility)
}

/**
 * A negative initialCapacity makes the HashMap constructor throw IllegalArgumentException, after
 * outer has already been updated.
 */
fun putMapAndNewMap(outer: HashMap<String?, Any?>, key: String?, value: HashMap<String?, Any?>?, initialCapacity: Int): HashMap<String?, Any?> {
        outer.put(key, value); return HashMap<String?, Any?>(initialCapacity)
}

fun fileExists(path: String): Boolean {
        return File(path).exists()
}

/**
 * capacity only sizes the first buffer and never changes the output. A negative capacity throws
 * NegativeArraySizeException.
 */
fun buildWithCapacity(capacity: Int, a: String?, b: Int): String {
        return StringBuilder(capacity).append(a).append(b).toString()
}

fun logInfoBuilder(sb: StringBuilder, msg: String?, tag: String?) {
        sb.append(msg); Log.i(tag, sb.toString()) }

fun logDebugBuilder(sb: StringBuilder, msg: String?, tag: String?) {
        sb.append(msg); Log.d(tag, sb.toString()) }

/**
 * If key1 equals key2, the item's data replaces value1.
 */
fun putValuesReturnLong(map: HashMap<String?, Any?>, key1: String?, value1: String?, item: DrawVideoItem, key2: String?): Long? {
        map.put(key1, value1); map.put(key2, item.getData()); return item.getId()
}

/**
 * indexFromEnd counts from 1: with size 5, an indexFromEnd of 2 reads index 3, the second to last.
 * An indexFromEnd of 0 or of more than size falls outside the list and throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(list: List<Any?>, indexFromEnd: Int): Any? {
        return list.get(list.size - indexFromEnd)
}

/**
 * A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK in flags, or startActivity
 * throws.
 */
fun startActivityWithFlags(context: Context, cls: Class<*>, flags: Int) {
        val intent = Intent(context, cls); intent.addFlags(flags); context.startActivity(intent)
}

fun divideToString(value: RequestConstants, divisor: Long): String {
        return (value.getValue() / divisor).toString()
}

fun concatMixed(str: String?, num: Int, mid: String?, trailing: Int): String {
        return str.plus(num).plus(mid).plus(trailing)
}

fun concatBuffer(a: String?, b: String?): String {
        return StringBuffer().append(a).append(b).toString()
}

fun appendParserPosition(parser: XmlPullParser, sb: StringBuilder, label: String?): String {
        sb.append(parser.positionDescription); sb.append(label); return sb.toString()
}

fun newBuilderFrom(a: String, b: String?): StringBuilder {
        return StringBuilder(a).append(b)
}

fun appendDecodedText(data: ByteArray, offset: Int, sb: StringBuilder): String {
        sb.append(ByteStringDecryptor.decrypt(data, offset)); return sb.toString()
}

fun buildFourSegments(capacity: Int, a: String?, b: String?, c: String?): String {
        return StringBuilder(capacity).append(a).append(b).append(c).toString()
}

fun newBufferOf(a: String?): StringBuffer {
        return StringBuffer().append(a)
}

fun appendWithChar(sb: StringBuilder, prefix: String?, ch: Char, suffix: String?) {
        sb.append(prefix); sb.append(ch); sb.append(suffix)
}

/**
 * copyOf(size) cuts args down or pads it with nulls. With three args and size 2 only the first two
 * reach the format. A larger size passes trailing nulls, and a negative size throws
 * NegativeArraySizeException.
 */
fun formatAndCheck(args: Array<Any?>, size: Int, locale: Locale?, format: String, a: String?): String {
        val result = String.format(locale, format, *args.copyOf(size)); NullChecks.checkNotNullValue(result, a); return result
}

/**
 * value.toInt() runs before optInt looks at the key, so a non-numeric fallback throws
 * NumberFormatException even when json holds the key.
 */
fun optIntFromString(value: String, json: JSONObject, key: String?): Int {
        return json.optInt(key, value.toInt())
}

fun newSingleEntryMap(key: String?, value: String?): HashMap<String?, String?> {
        val map = HashMap<String?, String?>(); map.put(key, value); return map
}

fun appendTwoAndGet(sb: StringBuilder, a: String?, b: String?): String {
        sb.append(a); sb.append(b); return sb.toString()
}

/**
 * "a".hashCode() is 97, so "a" with initial 0 and factor 31 gives 3007. Larger products wrap
 * around Int without error.
 */
fun hashTimesFactor(str: String, initial: Int, factor: Int): Int {
        return str.hashCode().plus(initial) * factor
}

fun appendLongAndGet(sb: StringBuilder, value: Long, label: String?): String {
        sb.append(value); sb.append(label); return sb.toString()
}

fun appendIntAndGet(sb: StringBuilder, count: Int, label: String?, label2: String?): String {
        sb.append(count); sb.append(label); sb.append(label2); return sb.toString()
}

fun setClickableDecoded(data: ByteArray, offset: Int, view: TextView?, clickable: Boolean) {
        NullChecks.checkNotNullValue(view, StringDecoder.decryptString(data, offset)); view!!.setClickable(clickable)
}

fun setVisibilityDecoded(data: ByteArray, offset: Int, view: LinearLayout?, visibility: Int) {
        NullChecks.checkNotNullValue(view, ByteStringDecryptor.decrypt(data, offset)); view!!.setVisibility(visibility)
}

fun concatChar(prefix: String?, ch: Char): String {
        return prefix.plus(ch)
}

fun logErrorException(prefix: String?, e: Exception?, tag: String?) {
        Log.e(tag, prefix.plus(e))
}

fun appendFourStrings(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
}

/**
 * The message is decoded before the check even when value is non-null.
 */
fun requireBooleanDecoded(data: ByteArray, offset: Int, value: Boolean?): Boolean {
        NullChecks.checkNotNullValue(value, ByteStringDecryptor.decrypt(data, offset)); return value!!
}

/**
 * init is only passed to checkResult. The returned ref starts with a null element.
 */
fun newObjectRef(init: Any?): Ref.ObjectRef<Any?> {
        ResultChecks.checkResult(init); return Ref.ObjectRef<Any?>()
}

/**
 * The puts run in order, so a repeated key keeps the last value.
 */
fun putFourIntEntries(base: Int, map: HashMap<String?, Any?>, keyA: String?, valMultiplier: Int, keyB: String?, valC: Int, keyC: String?, valD: Int, keyD: String?) {
        map.put(keyA, base); map.put(keyB, valMultiplier); map.put(keyC, valC); map.put(keyD, valD)
}

/**
 * If a equals c, d replaces b and the map ends with one entry.
 */
fun newMapOfPairs(a: String?, b: String?, c: String?, d: String?): HashMap<String?, String?> {
        val map = HashMap<String?, String?>(); map.put(a, b); map.put(c, d); return map
}

fun newBuilderOf(a: String?): StringBuilder {
        return StringBuilder().append(a)
}

fun newBuilderWithLongPart(capacity: Int, a: String?, b: Long, c: String?): StringBuilder {
        return StringBuilder(capacity).append(a).append(b).append(c)
}

fun concatStrInt(a: String?, b: Int, c: String?): String {
        return a.plus(b).plus(c)
}

/**
 * key is only checked and never given to the returned holder.
 */
fun createFromBytesWithKey(data: ByteArray, offset: Int, key: String?): SafeHolder<Any?> {
        NullChecks.checkNotNullParam(key, StringDecoder.decryptString(data, offset))
        return SafeHolder()
}

fun newBuilderThree(a: String?, b: String?, c: String?): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
}

fun concatIntStr(value: Int, suffix: String?): String {
        return value.toString().plus(suffix)
}

fun newBuilderChar(a: String?, c: Char): StringBuilder {
        return StringBuilder().append(a).append(c)
}

fun appendIntCharGet(sb: StringBuilder, count: Int, ch: Char): String {
        sb.append(count); sb.append(ch); return sb.toString()
}

fun appendIntStrGet(sb: StringBuilder, count: Int, text: String?): String {
        sb.append(count); sb.append(text); return sb.toString()
}

/**
 * Both entries are stored before the fresh builder is returned. If oid1 equals oid2, cipher2
 * replaces cipher1.
 */
fun putTwoPairs(provider: BouncyCastleProvider, oid1: String, cipher1: String, oid2: String, cipher2: String): StringBuilder {
        provider.put(oid1, cipher1); provider.put(oid2, cipher2); return StringBuilder()
}

fun newBuilderMixed(a: String?, b: Int, c: String?, d: Int, e: String?): StringBuilder {
        return StringBuilder().append(a).append(b).append(c).append(d).append(e)
}

fun logErrorConcat(a: String?, b: String?, tag: String?) {
        Log.e(tag, a.plus(b))
}

fun logBooleanMessage(msg: String?, flag: Boolean, tag: String?) {
        b_2.a(tag, msg.plus(flag)) }


/**
 * Same bounds as setStyleSpan: a range outside the text throws IndexOutOfBoundsException.
 */
fun setForegroundSpan(color: Int, spannable: SpannableString, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
}

fun buildWithCapacityLong(capacity: Int, a: String?, b: Long): String {
        return StringBuilder(capacity).append(a).append(b).toString()
}

fun newBuilderCapacityFive(capacity: Int, a: String?, b: Int, c: String?, d: Int): StringBuilder {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d)
}

fun appendIntThreeStrings(sb: StringBuilder, count: Int, a: String?, b: String?, c: String?) {
        sb.append(count); sb.append(a); sb.append(b); sb.append(c)
}

fun addPairToList(key: String?, value: String?, list: MutableList<Any?>) {
        list.add(CommentHostPackage.Entry(key, value))
}

/**
 * Same order as putAndClear: holder is cleared only after openWithParams has returned normally.
 */
fun putDecodedAndClear(data: ByteArray, offset: Int, dispatcher: EventDispatcher, holder: SafeHolder<*>) {
        dispatcher.openWithParams(StringDecoder.decryptString(data, offset), holder); holder.clear()
}

fun appendThreeGet(sb: StringBuilder, a: String?, b: String?, c: String?): String {
        sb.append(a); sb.append(b); sb.append(c); return sb.toString()
}

/**
 * offsetIn is removed before scaling and offsetOut added after. For 10, 2, 3, 1 the result is (10
 * - 2) * 3 + 1 = 25.
 */
fun scaleAndOffset(value: Double, offsetIn: Double, factor: Double, offsetOut: Double): Double {
        return value.minus(offsetIn).times(factor).plus(offsetOut)
}

fun concatObject(prefix: String?, value: Any?): String {
        return prefix.plus(value)
}

/**
 * The new list holds initial then extra in that order, with nulls kept as elements.
 */
fun putListAndNewList(outer: HashMap<String?, Any?>, key: String?, value: ArrayList<Any?>?, initial: String?, extra: String?): ArrayList<Any?> {
        outer.put(key, value); val list = ArrayList<Any?>(); list.add(initial); list.add(extra); return list
}

fun addFourStrings(list: ArrayList<Any?>, a: String?, b: String?, c: String?, d: String?) {
        list.add(a); list.add(b); list.add(c); list.add(d)
}

/**
 * With 4, 5, 1 and 2 the result is 4 * 5 + 1 + 2 = 23. Int overflow wraps silently.
 */
fun computeLinear(value: Int, factor: Int, offset: Int, extra: Int): Int {
        return value * factor + offset + extra
}

fun appendDecodedCount(data: ByteArray, offset: Int, sb: StringBuilder, value: Int) {
        sb.append(StringDecoder.decryptString(data, offset)); sb.append(value)
}

fun newBuilderFourParts(capacity: Int, a: String?, b: String?, c: String?, d: String?): StringBuilder {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d)
}

/**
 * Each range runs from the start index to the end index, with the end left out. A start past the
 * end throws IllegalArgumentException, and an index beyond the array throws
 * ArrayIndexOutOfBoundsException. The fills run in order, so a failure in a later one leaves the
 * earlier arrays already filled.
 */
fun fillThreeArrays(data: ByteArray, offset1: Int, offset2: Int, value: Byte, other1: ByteArray, other2: Int, other3: Int, value2: Byte, other4: ByteArray, other5: Int, other6: Int, value3: Byte) {
        Arrays.fill(data, offset1, offset2, value); Arrays.fill(other1, other2, other3, value2); Arrays.fill(other4, other5, other6, value3)
}

/**
 * The key check comes before readString, so the parcel's read position only moves once the check
 * has passed. Each call takes the next string in the parcel, so calls must follow the write order.
 */
fun readStringFromParcel(data: ByteArray, offset: Int, key: String?, parcel: Parcel): String? {
        NullChecks.checkNotNullValue(key, ByteStringDecryptor.decrypt(data, offset))
        val text = parcel.readString()
        NullChecks.checkNotNull(text)
        return text
}

fun appendThreeParts(sb: StringBuilder, a: String?, b: String?, c: String?) {
        sb.append(a); sb.append(b); sb.append(c)
}

/**
 * The decor view is fetched after the color is set, from the same window.
 */
fun setStatusBarColorDecoded(data: ByteArray, offset: Int, window: Window?, color: Int): View {
        NullChecks.checkNotNullParam(window, StringDecoder.decryptString(data, offset))
        window!!.setStatusBarColor(color); return window.getDecorView()
}

fun putFromBeanValue(item: DrawVideoItem, map: HashMap<String?, Any?>, key: String?) {
        map.put(key, item.getData())
}

/**
 * init is only passed to checkResult. The returned ref's element starts at 0.
 */
fun newIntRef(init: Any?): Ref.IntRef {
        ResultChecks.checkResult(init); return Ref.IntRef()
}

fun concatException(prefix: String?, e: IOException?): String {
        return prefix.plus(e)
}

fun appendSdkTag(sb: StringBuilder, suffix: String?): String {
        sb.append(ResponseParser.getHost()); sb.append(suffix); return sb.toString()
}

fun logBooleanError(sb: StringBuilder, flag: Boolean, tag: String?, throwable: Throwable?) {
        sb.append(flag); FeedItemListener.logError(tag, sb.toString(), throwable) }

/**
 * view is only checked. The returned builder is new and empty.
 */
fun setTextViewDecoded(data: ByteArray, offset: Int, view: TextView?): StringBuilder {
        NullChecks.checkNotNullValue(view, StringDecoder.decryptString(data, offset))
        val sb = StringBuilder(); return sb
}

fun appendStrCharGet(sb: StringBuilder, text: String?, ch: Char): String {
        sb.append(text); sb.append(ch); return sb.toString()
}

fun concatIntSuffix(prefix: String?, value: Int): String {
        return prefix.plus(value)
}

fun newBufferConcat(a: String?, b: String?): StringBuffer {
        return StringBuffer().append(a).append(b)
}

fun concatFile(prefix: String?, file: File?): String {
        return prefix.plus(file)
}

fun putFromBeanLong(item: DrawVideoItem, map: HashMap<String?, Any?>, key: String?) {
        map.put(key, item.getId())
}

/**
 * Int addition wraps on overflow with no error.
 */
fun sumFour(a: Int, b: Int, c: Int, d: Int): Int {
        return a.plus(b).plus(c).plus(d)
}

fun logWarnBuilder(capacity: Int, a: String?, b: Int, tag: String?) {
        Log.w(tag, buildWithCapacity(capacity, a, b)) }

fun logInfoInt(sb: StringBuilder, value: Int, tag: String?) {
        sb.append(value); Log.i(tag, sb.toString()) }

fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String {
        return prefix.plus(fragment).plus(suffix)
}

fun logDebugParamId(param: ADParam, builder: StringBuilder, tag: String?) {
        builder.append(param.id); Log.d(tag, builder.toString()) }

/**
 * Same order as scaleAndOffset: 10, 2, 3, 1 gives 25.0.
 */
fun scaleAndOffsetFloat(value: Float, offsetIn: Float, factor: Float, offsetOut: Float): Float {
        return value.minus(offsetIn).times(factor).plus(offsetOut)
}

/**
 * 16 is the same starting capacity a no-argument StringBuilder uses.
 */
fun logDebugConcat(a: String?, b: Int, tag: String?) {
        Log.d(tag, buildWithCapacity(16, a, b)) }

fun newBuilderLongParts(a: String?, b: Long, c: String?): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
}

fun lengthPlus(str: String?, extra: Int): Int {
        // A null str counts as "null", four characters, so null with extra 1 gives 5.
        return str.toString().length.plus(extra)
}

fun appendDecodedToString(data: ByteArray, offset: Int, sb: StringBuilder): String {
        sb.append(StringDecoder.decryptString(data, offset)); return sb.toString()
}

/**
 * msg is the log tag, and tag starts the message text, followed by throwable's string form.
 */
fun logErrorThrowable(tag: String?, throwable: Throwable?, msg: String?) {
        Log.e(msg, tag.plus(throwable))
}

fun logInfoConcat(a: String?, b: String?, tag: String?) {
        Log.i(tag, a.plus(b)) }

fun getAdapterDecoded(data: ByteArray, offset: Int, view: RecyclerView?): RecyclerView.Adapter<*>? {
        NullChecks.checkNotNullValue(view, StringDecoder.decryptString(data, offset))
        return view!!.getAdapter()
}

fun logMapError(map: HashMap<*, *>, sb: StringBuilder, tag: String?, throwable: Throwable?) {
        sb.append(map.toString()); FeedItemListener.logError(tag, sb.toString(), throwable) }

fun decodeStringWithCharset(key: ByteArray, offset: Int, data: ByteArray, charset: Charset): String {
        XorStrings.xorDecode(key, offset); return String(data, charset)
}

fun appendStrCharsGet(sb: StringBuilder, text: String?, ch1: Char, ch2: Char): String {
        sb.append(text); sb.append(ch1); sb.append(ch2); return sb.toString()
}

fun concatExceptionStr(prefix: String?, e: Exception?): String {
        return prefix.plus(e)
}

fun buildFiveParts(capacity: Int, a: String?, b: Int, c: String?, d: String?): String {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d).toString()
}

fun postMediaItem(handler: MediaHandler, mediaItem: MediaItem?, repeatCount: Int, delayMs: Int) {
        handler.submit(MediaItemTask(handler, mediaItem, repeatCount, delayMs))
}

fun appendIntStrIntStr(sb: StringBuilder, a: Int, b: String?, c: Int, d: String?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
}

fun checkBooleanDecoded(data: ByteArray, offset: Int, value: Boolean?): Boolean {
        NullChecks.checkNotNullValue(value, StringDecoder.decryptString(data, offset)); return value!!
}

fun logErrorWithFlag(flag: Int, builder: StringBuilder, msg: String?, throwable: Throwable?) {
        builder.append(ResponseParser.getErrorMessage(flag)); FeedItemListener.logError(msg, builder.toString(), throwable) }

fun appendDecodedStringPair(data: ByteArray, offset: Int, sb: StringBuilder, tail: String?) {
        sb.append(ByteStringDecryptor.decrypt(data, offset)); sb.append(tail)
}

fun concatUri(prefix: String?, value: Uri?): String {
        return prefix.plus(value)
}

/**
 * view is only checked. The returned builder is new and empty.
 */
fun newBuilderAfterSetText(data: ByteArray, offset: Int, view: TextView?): StringBuilder {
        NullChecks.checkNotNullValue(view, ByteStringDecryptor.decrypt(data, offset))
        val sb = StringBuilder(); return sb
}

fun appendUrl(url: String?, sb: StringBuilder): String {
        sb.append(UMLogUtils.makeUrl(url)); return sb.toString()
}

fun logInfoMessage(tag: String?, msg: String?, key: String?) {
        b_2.a(key, tag.plus(msg)) }

fun buildFourStrings(capacity: Int, a: String?, b: String?, c: String?, d: String?): String {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d).toString()
}

fun logWarnLong(sb: StringBuilder, value: Long, tag: String?) {
        sb.append(value); Log.w(tag, sb.toString()) }

fun newBuilderFiveParts(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder {
        return StringBuilder().append(a).append(b).append(c).append(d).append(e)
}

fun concatBufferThree(a: String?, b: String?, c: String?): String {
        return StringBuffer().append(a).append(b).append(c).toString()
}

fun buildFiveMixed(capacity: Int, a: String?, b: Int, c: String?, d: Int): String {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d).toString()
}

fun logInfoIntStr(sb: StringBuilder, a: Int, b: String?, c: Int, tag: String?) {
        sb.append(a); sb.append(b); sb.append(c); Log.i(tag, sb.toString()) }

fun concatFileSuffix(prefix: String?, file: File?, suffix: String?): String {
        return prefix.plus(file).plus(suffix)
}

/**
 * key is only checked and never given to the returned holder.
 */
fun createFromBytesKey(data: ByteArray, offset: Int, key: String?): SafeHolder<Any?> {
        NullChecks.checkNotNullParam(key, ByteStringDecryptor.decrypt(data, offset))
        return SafeHolder()
}

fun buildWithLong(capacity: Int, a: String?, b: Long, c: String?): String {
        return StringBuilder(capacity).append(a).append(b).append(c).toString()
}
