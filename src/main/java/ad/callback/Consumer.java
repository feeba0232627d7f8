/*
 * Single-argument callback with no result; the ad flow handlers here implement it.
 */
package ad.callback;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T t);
}
