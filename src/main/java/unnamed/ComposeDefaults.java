package unnamed;

/** Stand-in for Composer.Companion.Empty: what rememberedValue returns where nothing is remembered yet. */
public final class ComposeDefaults {
    public static final ComposerEmpty EMPTY = ComposerEmpty.VALUE;
    public static final ComposerEmpty a = EMPTY;

    /** Kotlin's lazy(initializer), synchronized. */
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    private ComposeDefaults() {
    }
}
