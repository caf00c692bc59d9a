package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/** Written from its caller (UnitType.UNIT): the factory of the type Unit (KotlinBuiltIns.unitType), whatever built-ins it is given. */
public final class TypeFactories {
    public static final SuspendStep UNIT_FACTORY = builtIns -> Reflection.typeOf(Unit.class);

    private TypeFactories() {
    }
}
