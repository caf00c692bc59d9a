package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * kotlin.Result helpers over the two failure forms the decompiled code meets: kotlin's own
 * Result.Failure (what the coroutine runtime resumes a frame with) and ReaderFailure and Failure2
 * (what the app's runCatching blocks build).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof ReaderFailure) {
            ResultUtils.<RuntimeException>sneakyThrow(((ReaderFailure) result).error);
        }
        if (result instanceof Failure2) {
            ResultUtils.<RuntimeException>sneakyThrow(((Failure2) result).cause);
        }
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ReaderFailure) {
            return ((ReaderFailure) result).error;
        }
        if (result instanceof Failure2) {
            return ((Failure2) result).cause;
        }
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }
}
