// Stand-in for the APM (app performance monitoring) SDK's shared callbacks (not served by any registry): IGNORE drops a result nobody needs.
package sdk.vitals.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VitalsCallbacks {
    public static final Function1<Object, Unit> IGNORE = result -> Unit.INSTANCE;

    private VitalsCallbacks() {
    }
}
