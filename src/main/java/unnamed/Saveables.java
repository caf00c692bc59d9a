package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's rememberSaveable as its callers use it (inputs, init): the value init
 * makes is remembered at the caller's position and made again when an input changes. This runtime
 * provides no SaveableStateRegistry, so, as in Compose without one, nothing is saved beyond the
 * composition.
 */
public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0<?> init, ComposerHandle composer) {
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposeDefaults.EMPTY) {
            remembered = init.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
