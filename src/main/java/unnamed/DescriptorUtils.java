package unnamed;

/**
 * Written from its callers: LambdaDispatcher case 11 (androidx.savedstate's keyNotFoundError: a saved state that lacks a
 * value its key promised) and SortComparator.rankOf (kotlin-reflect's DescriptorUtils: a null argument, a class's kind).
 */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static void requireKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }

    /** A @NotNull argument (numbered as the caller numbers it) was null. */
    public static void fail(int argument) {
        throw new IllegalArgumentException("Argument " + argument + " for a @NotNull parameter must not be null");
    }

    /** A class declaration of that kind. */
    public static boolean hasKind(Object declaration, DescriptorKind kind) {
        return DescriptorLookup.isKind(declaration, kind);
    }
}
