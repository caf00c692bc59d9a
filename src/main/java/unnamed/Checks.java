package unnamed;

import java.util.Objects;

/** Written from its callers (MiscUtils.createEmptyChecked, createEmptyChecked2): the argument check before an empty holder is made. */
public final class Checks {
    private Checks() {
    }

    /** Fails with a NullPointerException when message is null. */
    public static void validate(String message) {
        Objects.requireNonNull(message, "message");
    }
}
