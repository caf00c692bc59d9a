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

    /**
     * Material 3 SnackbarHost's FadeInFadeOutWithScale as DeferredCall kind 15 restarts it: the current snackbar
     * (a DismissibleKey, null between messages) in a box with the given modifier, drawn by the default snackbar
     * content (CleanupDefaults.DEFAULT).
     */
    public static void render(DismissibleKey current, Modifier2 modifier, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1378917340);
        NodeLayout.emit(composer, modifier, kg.i, () -> {
            if (current != null) {
                CleanupDefaults.DEFAULT.invoke(current, composer, 0);
            }
        });
        composer.endReplaceGroup(false);
    }

    /** Runs task on input once and hands back its value (PdfCopyGuard's copy text). */
    public static AtomicOperation execute(kotlin.jvm.functions.Function1 task, Object input) {
        return new AtomicOperation(task.invoke(input));
    }
}
