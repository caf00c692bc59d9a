package unnamed;

/** Written from its caller (ActionRunnable kind 3): Errors.throwNoBranch under this name. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        Errors.throwNoBranch();
    }
}
