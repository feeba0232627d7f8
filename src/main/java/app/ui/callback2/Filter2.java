package app.ui.callback2;

/**
 * 自定filter
 *
 * @param <T>
 */
public interface Filter2<T> {

  boolean accept(T path, int mode);
}
