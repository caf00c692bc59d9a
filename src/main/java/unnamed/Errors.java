package unnamed;

/** Stand-in for kotlin's intrinsic for a `when` over an enum that none of its branches matched. */
public final class Errors {
    private Errors() {
    }

    public static void throwNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
