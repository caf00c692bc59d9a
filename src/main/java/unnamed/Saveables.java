package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's rememberSaveable as its callers use it (inputs, init): the value init
 * makes is remembered at the caller's position and made again when an input changes. While it is
 * remembered it is registered, under the base-36 composite key hash of its position, with the
 * SaveableRegistry the composition provides (LOCAL_REGISTRY), so the activity's saved state keeps
 * it; a new composition at the same position after recreation gets the saved value instead of
 * calling init.
 */
public final class Saveables {
    /** Compose's LocalSaveableStateRegistry; null where nothing is saved. */
    public static final g42 LOCAL_REGISTRY = new g42(null);

    private Saveables() {
    }

    /** The remembered value and its registration with the registry. */
    private static final class Entry implements LifecycleHook {
        final SaveableRegistry registry;
        final String key;
        final Object value;
        final ComposeFactory saver;
        Runnable unregister;

        Entry(SaveableRegistry registry, String key, Object value, ComposeFactory saver) {
            this.registry = registry;
            this.key = key;
            this.value = value;
            this.saver = saver;
        }

        @Override
        public void prepare() {
        }

        @Override
        public void acquire() {
            if (registry != null) {
                unregister = registry.registerProvider(key, () -> saver != null ? saver.save(registry, value) : value);
            }
        }

        @Override
        public void release() {
            if (unregister != null) {
                unregister.run();
                unregister = null;
            }
        }
    }

    public static Object rememberSaveable(Object[] inputs, Function0<?> init, ComposerHandle composer) {
        return rememberSaveable(inputs, null, init, composer);
    }

    /** With a saver (a ComposeFactory of kind 8): the registry keeps what it saves, and a restore goes back through it. */
    public static Object rememberSaveable(Object[] inputs, ComposeFactory saver, Function0<?> init, ComposerHandle composer) {
        SaveableRegistry registry = (SaveableRegistry) composer.consume(LOCAL_REGISTRY);
        String key = Long.toString(composer.compositeKeyHash, 36);
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposeDefaults.EMPTY) {
            Object value = remembered == ComposeDefaults.EMPTY && registry != null ? registry.consumeRestored(key) : null;
            if (value != null && saver != null) value = saver.restore(value);
            if (value == null) {
                value = init.invoke();
            }
            remembered = new Entry(registry, key, value, saver);
            composer.updateRememberedValue(remembered);
        }
        return ((Entry) remembered).value;
    }
}
