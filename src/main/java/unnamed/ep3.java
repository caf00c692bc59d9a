package unnamed;

/** Another name its callers use for kotlin's Result.throwOnFailure (see ResultUtils). */
public final class ep3 {
    private ep3() {
    }

    public static void y(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
