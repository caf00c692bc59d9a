package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its caller (KeyLookupContinuation): the suspend lookupKeys its frame re-enters; a resumed frame completes with the keys it holds. */
public final class KeyLookups {
    private KeyLookups() {
    }

    public static Object lookupKeys(Object first, Object second, Continuation frame) {
        return ((KeyLookupContinuation) frame).keys;
    }
}
