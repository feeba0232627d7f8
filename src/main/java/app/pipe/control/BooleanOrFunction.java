/*
 * Combines two Boolean values into their logical OR; the PushReceiver given to the constructor is
 * not kept, and a null argument fails on unboxing.
 */
package app.pipe.control;

import io.reactivex.rxjava3.functions.BiFunction;

public class BooleanOrFunction implements BiFunction {

    public BooleanOrFunction(PushReceiver presenter) {}

    @Override
    public Object apply(Object s1, Object s2) throws Throwable {
        boolean r1 = (Boolean) s1;
        boolean r2 = (Boolean) s2;
        return r1 || r2;
    }
}
