package app.ui.callback2;

/**
 * 自定callback
 *
 * @param <T>
 */
public interface Callback2<T> {
}
