package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.JobKt;

/**
 * Written from its caller (PdfLibraryLoader, kind 14): the check blocking PDF work runs between steps (hashing,
 * parsing, describing pages): it throws CancellationException once the coroutine of context is cancelled.
 */
public final class CancellationCheck implements Function0<Object> {
    public final int kind;
    public final CoroutineContext context;

    public CancellationCheck(int kind, CoroutineContext context) {
        this.kind = kind;
        this.context = context;
    }

    public void ensureActive() {
        JobKt.ensureActive(context);
    }

    @Override
    public Object invoke() {
        ensureActive();
        return null;
    }
}
