package unnamed;

/** Stand-in for Composer.Companion.Empty: what rememberedValue returns where nothing is remembered yet. */
public final class ComposeDefaults {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
    public static final Object a = EMPTY;

    private ComposeDefaults() {
    }
}
