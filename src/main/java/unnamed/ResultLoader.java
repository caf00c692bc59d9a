package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its caller (ResultLoadContinuation): the suspend load its frame re-enters; a resumed frame completes with the value it was resumed with. */
public final class ResultLoader {
    private ResultLoader() {
    }

    public static Object load(Object first, Continuation frame) {
        return ((ResultLoadContinuation) frame).result;
    }
}
