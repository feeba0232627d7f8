/*
 * Single-argument callback that maps a value of type T to a result of type R.
 */
package ad.callback;

@FunctionalInterface
public interface Function<T, R> {
    R apply(T t);
}
