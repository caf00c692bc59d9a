package unnamed;

import java.util.NoSuchElementException;

/** Written from its caller (TaskDispatcher kind 7): Compose's throwNoSuchElementException. */
public final class MatcherHelper {
    private MatcherHelper() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
