package unnamed;

/** Stand-in: Compose's rememberSaveable (O) under the name these callers use; see Saveables. */
public final class co3 {
    private co3() {
    }

    public static Object O(Object[] inputs, kotlin.jvm.functions.Function0<?> init, ComposerHandle composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer);
    }
}
