package unnamed;

/** Stand-in: Compose's rememberSaveable (O) under the name these callers use; see Saveables. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static Object O(Object[] inputs, kotlin.jvm.functions.Function0<?> init, ComposerHandle composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer);
    }

    /** rememberSaveable with a saver (P): see Saveables. */
    public static Object P(Object[] inputs, ComposeFactory saver, kotlin.jvm.functions.Function0<?> init, ComposerHandle composer, int changed) {
        return Saveables.rememberSaveable(inputs, saver, init, composer);
    }
}
