package app.util.codec;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.lifecycle.support.EventDispatcher;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The app's hidden-string helpers, under every name its callers use.
 *
 * <p>The code hides its own strings: each call site passes a byte array and an int key to a decoder class
 * (StringDecoder, TextDecoder, ByteStringDecoder, StringCipher ... and the obfuscated
 * {@code O000OOO0.oo0O0O.oOooo0Oo}). The arrays' bytes were stripped from these sources, so they are almost always
 * empty. None of these methods decodes anything: each gives back the bytes it is given as UTF-8 text (an empty array
 * gives an empty string) and ignores the key. Code that then meets an empty string behaves as it was written to.
 *
 * <p>The classes the callers import ({@code app.util.codec.StringDecoder}, {@code TextDecoder} ...) are empty
 * subclasses of this one: Java and Kotlin both reach these static methods through a subclass's name.
 *
 * <p>Besides the plain {@code (bytes, key) -> String} form, the callers use helpers that take such a pair together
 * with a builder, a view or an event's parameters. They use the text where the original used the decoded string:
 * appended to the builder, as the message of a null check, or as the name of an event.
 */
public class HiddenStrings {

    protected HiddenStrings() {
    }

    /** The given bytes as UTF-8 text; the key is not used. */
    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Throws a NullPointerException with the text as its message when value is null. */
    private static <T> T checked(T value, byte[] bytes) {
        return Objects.requireNonNull(value, text(bytes));
    }

    // ---- (bytes, key) -> text

    public static String decode(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decrypt(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decryptString(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decodeString(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decodeStringFromBytes(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decodeToString(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decodeByteArray(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decodeBytes(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decodeChars(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decodeValue(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decryptBytes(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decryptByteString(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decryptByteStringDecryptor(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String decryptToString(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String getDecryptedStr(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String obtainHiddenString(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String fromBytes(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String byteStringDecoder(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String byteStringDecryptor(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String stringDecryptor(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String ByteStringDecryptor(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String StringDecoder(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String StringDecryptor(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String ooOo0o00(byte[] bytes, int key) {
        return text(bytes);
    }

    public static String oOooo0Oo(byte[] bytes, int key) {
        return text(bytes);
    }

    /**
     * The in-place form: the original decoded bytes with the key into out (the same array at every call site) and
     * read out in charset. Nothing is decoded here: out is read as it is.
     */
    public static String decode(byte[] bytes, int key, byte[] out, Charset charset) {
        return new String(out, charset);
    }

    public static String decrypt(byte[] bytes, int key, byte[] out, Charset charset) {
        return new String(out, charset);
    }

    /** The in-place form without a result: the original decoded the array itself. Nothing is decoded: it stays as it is. */
    public static byte[] decodeInPlace(byte[] bytes, int key) {
        return bytes;
    }

    /** Nothing to set up: these placeholders use no key or table, so the context is not needed. */
    public static void init(Context context) {
    }

    /** For callers that decode through an instance ({@code AppStrings.decoder}). */
    public String decode(byte[] bytes) {
        return text(bytes);
    }

    // ---- accessors whose bytes were stripped along with their class: they give the text of no bytes

    private static final byte[] NO_BYTES = new byte[0];

    public static String eventId() {
        return text(NO_BYTES);
    }

    public static String skipEvent() {
        return text(NO_BYTES);
    }

    public static String restrictedText() {
        return text(NO_BYTES);
    }

    public static String cooldownText() {
        return text(NO_BYTES);
    }

    public static String overLimitText() {
        return text(NO_BYTES);
    }

    public static String expectedAction() {
        return text(NO_BYTES);
    }

    // ---- (bytes, key, builder) -> the builder's text after the text is appended

    private static String finishWith(byte[] bytes, StringBuilder builder) {
        return builder.append(text(bytes)).toString();
    }

    public static String append(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String appendBytesAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String appendTailToString(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String appendEndToString(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String buildDecoded(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String buildDecrypted(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String buildWithSuffix(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String buildWithTail(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String decodeAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String decryptAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String decryptToString(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String finishDecoded(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String finishWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String toStringWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String join(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String ooO0Oo0o(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    public static String oO0OOOoO(byte[] bytes, int key, StringBuilder builder) {
        return finishWith(bytes, builder);
    }

    // ---- (bytes, key, builder, value) -> the text, then the value, appended; the builder's text

    private static String appendPair(byte[] bytes, StringBuilder builder, Object value) {
        return builder.append(text(bytes)).append(value).toString();
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String appendDecrypted(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String appendDecodedObject(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String appendDecodedValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String appendValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String appendWithNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String buildDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String buildDecrypted(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String formatInvalidTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String formatTagMismatch(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String joinDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String joinWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String ooOo0o00(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String o00oOOO0(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String o00oOOo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String o0OOOoo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    public static String oo00OoO(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendPair(bytes, builder, value);
    }

    // ---- plain builders and spans

    public static StringBuilder builderOf(Object first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder startWith(Object first) {
        return new StringBuilder().append(first);
    }

    /** The two strings joined; a null one is written as "null", as Kotlin's nullable plus writes it. */
    public static String o00o0OOO(String first, String second) {
        return String.valueOf(first) + second;
    }

    public static void setColorSpan(int color, Spannable spannable, int start, int end, int flags) {
        spannable.setSpan(new ForegroundColorSpan(color), start, end, flags);
    }

    public static void setStyleSpan(int style, Spannable spannable, int start, int end, int flags) {
        spannable.setSpan(new StyleSpan(style), start, end, flags);
    }

    // ---- null checks whose message is the text

    /** The value, unboxed; a null value throws with the text as the message. */
    private static boolean checkedBoolean(byte[] bytes, Boolean value) {
        return checked(value, bytes);
    }

    public static boolean checkBooleanDecoded(byte[] bytes, int key, Boolean value) {
        return checkedBoolean(bytes, value);
    }

    public static boolean requireBooleanDecoded(byte[] bytes, int key, Boolean value) {
        return checkedBoolean(bytes, value);
    }

    public static boolean isTrue(byte[] bytes, int key, Boolean value) {
        return checkedBoolean(bytes, value);
    }

    public static boolean decodeEquals(byte[] bytes, int key, Boolean value) {
        return checkedBoolean(bytes, value);
    }

    public static boolean evaluate(byte[] bytes, int key, Boolean value) {
        return checkedBoolean(bytes, value);
    }

    public static boolean matches(byte[] bytes, int key, Boolean value) {
        return checkedBoolean(bytes, value);
    }

    public static boolean getFocusHolder(byte[] bytes, int key, Boolean value) {
        return checkedBoolean(bytes, value);
    }

    public static boolean ooOo0Oo0(byte[] bytes, int key, Boolean value) {
        return checkedBoolean(bytes, value);
    }

    public static boolean oOOOoO00(byte[] bytes, int key, Boolean value) {
        return checkedBoolean(bytes, value);
    }

    /** The display metrics of resources; null resources throw with the text as the message. */
    private static DisplayMetrics metricsOf(byte[] bytes, Resources resources) {
        return checked(resources, bytes).getDisplayMetrics();
    }

    public static DisplayMetrics metrics(byte[] bytes, int key, Resources resources) {
        return metricsOf(bytes, resources);
    }

    public static DisplayMetrics displayMetrics(byte[] bytes, int key, Resources resources) {
        return metricsOf(bytes, resources);
    }

    public static DisplayMetrics getDisplayMetrics(byte[] bytes, int key, Resources resources) {
        return metricsOf(bytes, resources);
    }

    public static DisplayMetrics DisplayMetricsFromBytes(byte[] bytes, int key, Resources resources) {
        return metricsOf(bytes, resources);
    }

    public static DisplayMetrics resolveMetrics(byte[] bytes, int key, Resources resources) {
        return metricsOf(bytes, resources);
    }

    public static DisplayMetrics invokeOnResources(byte[] bytes, int key, Resources resources) {
        return metricsOf(bytes, resources);
    }

    public static DisplayMetrics call(byte[] bytes, int key, Resources resources) {
        return metricsOf(bytes, resources);
    }

    public static DisplayMetrics OOOOO0O(byte[] bytes, int key, Resources resources) {
        return metricsOf(bytes, resources);
    }

    /** The list's adapter; a null list throws with the text as the message. */
    public static RecyclerView.Adapter<?> getAdapterDecoded(byte[] bytes, int key, RecyclerView view) {
        return checked(view, bytes).getAdapter();
    }

    public static RecyclerView.Adapter<?> call(byte[] bytes, int key, RecyclerView view) {
        return getAdapterDecoded(bytes, key, view);
    }

    /** A new empty builder, for the text the caller then sets on view; a null view throws with the text as the message. */
    private static StringBuilder builderFor(byte[] bytes, TextView view) {
        checked(view, bytes);
        return new StringBuilder();
    }

    public static StringBuilder builderFor(byte[] bytes, int key, TextView view) {
        return builderFor(bytes, view);
    }

    public static StringBuilder setTextDecoded(byte[] bytes, int key, TextView view) {
        return builderFor(bytes, view);
    }

    public static StringBuilder setTextViewDecoded(byte[] bytes, int key, TextView view) {
        return builderFor(bytes, view);
    }

    public static StringBuilder newBuilderAfterSetText(byte[] bytes, int key, TextView view) {
        return builderFor(bytes, view);
    }

    public static StringBuilder ooOoooO(byte[] bytes, int key, TextView view) {
        return builderFor(bytes, view);
    }

    /** Sets the window's status bar color and returns its decor view; a null window throws with the text as the message. */
    private static View colorStatusBar(byte[] bytes, Window window, int color) {
        Window checkedWindow = checked(window, bytes);
        checkedWindow.setStatusBarColor(color);
        return checkedWindow.getDecorView();
    }

    public static View setStatusBarColorDecoded(byte[] bytes, int key, Window window, int color) {
        return colorStatusBar(bytes, window, color);
    }

    public static View setStatusBarColor(byte[] bytes, int key, Window window, int color) {
        return colorStatusBar(bytes, window, color);
    }

    public static View invokeForView(byte[] bytes, int key, Window window, int color) {
        return colorStatusBar(bytes, window, color);
    }

    public static View invokeOnWindow(byte[] bytes, int key, Window window, int color) {
        return colorStatusBar(bytes, window, color);
    }

    public static View callForView(byte[] bytes, int key, Window window, int color) {
        return colorStatusBar(bytes, window, color);
    }

    public static View getViewDecoded(byte[] bytes, int key, Window window, int color) {
        return colorStatusBar(bytes, window, color);
    }

    /** Sets the view's system UI visibility flags; a null view throws with the text as the message. */
    public static void setSystemUiFlags(byte[] bytes, int key, View view, int flags) {
        checked(view, bytes).setSystemUiVisibility(flags);
    }

    public static void invokeWithInt(byte[] bytes, int key, View view, int flags) {
        setSystemUiFlags(bytes, key, view, flags);
    }

    public static void callWithInt(byte[] bytes, int key, View view, int flags) {
        setSystemUiFlags(bytes, key, view, flags);
    }

    public static void callDecoded(byte[] bytes, int key, View view, int flags) {
        setSystemUiFlags(bytes, key, view, flags);
    }

    public static void invokeOnView(byte[] bytes, int key, View view, int flags) {
        setSystemUiFlags(bytes, key, view, flags);
    }

    /** Makes the view clickable or not; a null view throws with the text as the message. */
    public static void invokeOnView(byte[] bytes, int key, View view, boolean clickable) {
        checked(view, bytes).setClickable(clickable);
    }

    /** Sets the view's visibility; a null view throws with the text as the message. */
    public static void setVisibilityDecoded(byte[] bytes, int key, View view, int visibility) {
        checked(view, bytes).setVisibility(visibility);
    }

    // ---- event parameters

    /** A new empty parameter map for one event; a null value throws with the text as the message. */
    private static HashMap<String, String> paramsFor(byte[] bytes, Object value) {
        checked(value, bytes);
        return new HashMap<>();
    }

    public static HashMap<String, String> newParams(byte[] bytes, int key, Object value) {
        return paramsFor(bytes, value);
    }

    public static HashMap<String, String> newParamMap(byte[] bytes, int key, Object value) {
        return paramsFor(bytes, value);
    }

    public static HashMap<String, String> create(byte[] bytes, int key, Object value) {
        return paramsFor(bytes, value);
    }

    public static HashMap<String, String> createFromBytesKey(byte[] bytes, int key, Object value) {
        return paramsFor(bytes, value);
    }

    public static HashMap<String, String> createFromBytesWithKey(byte[] bytes, int key, Object value) {
        return paramsFor(bytes, value);
    }

    public static HashMap<String, String> decodedMapOf(byte[] bytes, int key, Object value) {
        return paramsFor(bytes, value);
    }

    public static HashMap<String, String> oOOoOOO0(byte[] bytes, int key, Object value) {
        return paramsFor(bytes, value);
    }

    public static HashMap<String, String> ooooOoo0(byte[] bytes, int key, Object value) {
        return paramsFor(bytes, value);
    }

    /**
     * Reports the event named by the text with params to the app's event bus, then clears params. The dispatcher the
     * caller passes is that bus under one of its names.
     */
    public static void sendEvent(byte[] bytes, int key, Object dispatcher, Map<String, ?> params) {
        EventDispatcher.openWithParams(text(bytes), params);
        params.clear();
    }

    public static void putAndClear(byte[] bytes, int key, Object dispatcher, Map<String, ?> params) {
        sendEvent(bytes, key, dispatcher, params);
    }

    public static void postParams(byte[] bytes, int key, Object dispatcher, Map<String, ?> params) {
        sendEvent(bytes, key, dispatcher, params);
    }

    public static void sendParams(byte[] bytes, int key, Object dispatcher, Map<String, ?> params) {
        sendEvent(bytes, key, dispatcher, params);
    }

    public static void report(byte[] bytes, int key, Object dispatcher, Map<String, ?> params) {
        sendEvent(bytes, key, dispatcher, params);
    }

    public static void callWithDecoded(byte[] bytes, int key, Object dispatcher, Map<String, ?> params) {
        sendEvent(bytes, key, dispatcher, params);
    }

    public static void oOooOOOo(byte[] bytes, int key, Object dispatcher, Map<String, ?> params) {
        sendEvent(bytes, key, dispatcher, params);
    }

    public static void o0O00000(byte[] bytes, int key, Object dispatcher, Map<String, ?> params) {
        sendEvent(bytes, key, dispatcher, params);
    }
}
