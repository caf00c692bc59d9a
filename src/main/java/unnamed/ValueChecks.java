package unnamed;

/** Written from its caller (TrimPathContent): Kotlin's Intrinsics.areEqual. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
