package unnamed;

/** Written from its caller (LambdaDispatcher case 11; androidx.savedstate's keyNotFoundError): a saved state that lacks a value its key promised. */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static void requireKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }
}
