/*
 * Handles exceptions by passing them to the coroutine exception handling for its context, then
 * returning true to report them as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class DataSource extends ScopeBase2 {

    // 异常交给上下文处理，并视为已处理
    @Override
    public final boolean handleException(Throwable e) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, e);
        return true;
    }

    public DataSource(CoroutineContext p, boolean isComposition) {
        super(p, isComposition);
    }
}
