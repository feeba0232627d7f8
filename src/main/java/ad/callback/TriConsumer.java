/*
 * Callback taking three values and returning nothing; a functional interface, so lambdas fit.
 */
package ad.callback;

@FunctionalInterface
public interface TriConsumer<T,O,P> {
    void accept(T t, O o, P p);
}
