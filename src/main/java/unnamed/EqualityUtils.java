package unnamed;

/** kotlin Intrinsics.areEqual under the name the callers use. */
public final class EqualityUtils {
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
