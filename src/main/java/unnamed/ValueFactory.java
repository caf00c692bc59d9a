package unnamed;

import kotlin.jvm.functions.Function0;

/** Written from its callers: creates a new value per call (ObjectFactory2); LoadMode hands one to lazy() as its initializer. */
public interface ValueFactory extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
