package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the generated DAO factory's type: a zero-argument initializer, handed to lazy().
 */
public interface InstanceFactory extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
