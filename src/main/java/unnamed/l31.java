package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's ContinuationImpl under the obfuscated name some frames extend: the same frame as
 * Continuation3 (r is invokeSuspend; what it throws, checked or not, goes on as Kotlin's would).
 */
public abstract class l31 extends Continuation3 {
    public l31(Continuation completion) {
        super(completion);
    }
}
