/*
 * Callback taking two values and returning nothing; a functional interface, so lambdas fit.
 */
package ad.callback;

@FunctionalInterface
public interface BiConsumer<T,O> {
    void accept(T t, O o);
}
