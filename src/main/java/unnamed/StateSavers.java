package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (MultiFunction 27, the mutable-state saver's restore step): Compose's
 * autoSaver as a Saver (ComposeFactory kind 8), which saves a value as itself and restores it as is.
 */
public final class StateSavers {
    private StateSavers() {
    }

    public static final ComposeFactory DEFAULT = new ComposeFactory(8, (Function2<Object, Object, Object>) (scope, value) -> value,
            (SuspendStep) value -> value, false);
}
