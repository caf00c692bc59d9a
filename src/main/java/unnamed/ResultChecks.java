package unnamed;

/** Another name its callers (BlockCallContinuation) use for kotlin's Result.throwOnFailure (see ResultUtils). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void y(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
