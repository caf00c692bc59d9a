package unnamed;

/** Written from its caller (KeySet.hashCode): a data-class hash step, (hash + field.hashCode()) * multiplier, field first as that caller passes it. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object field, int hash, int multiplier) {
        return (hash + field.hashCode()) * multiplier;
    }
}
