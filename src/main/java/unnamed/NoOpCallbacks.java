package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's DO_NOTHING_3): a type-mapping callback that does nothing. */
public final class NoOpCallbacks {
    public static final Function3<Object, Object, Object, Unit> t = (type, mapped, mode) -> Unit.INSTANCE;

    private NoOpCallbacks() {
    }
}
