package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The shrinker's static helper class mb0, written from its callers: e is Kotlin's failed exhaustive when. */
public final class mb0 {
    private mb0() {
    }

    public static void e() {
        throw new NoWhenBranchMatchedException();
    }
}
