/*
 * Three-argument callback that computes and returns a result of type R.
 */
package ad.callback;

@FunctionalInterface
public interface TriFunction<T,O,P,R> {
    R apply(T t, O o, P p);
}
