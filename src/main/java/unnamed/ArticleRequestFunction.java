/*
 * Restart callback that captures the arguments of one ArticleRequests.execute call and replays
 * them on invoke. The first argument must be a ComposerHandle. The captured flags are normalized
 * before they are passed along, and the result is always the shared unit value.
 */
package unnamed;

public final class ArticleRequestFunction implements TwoArgFunction {
    public final boolean isEnabled;
    public final ValueSource onSuccess;
    public final ValueSource onError;
    public final long timeoutMs;
    public final int flags;

    public ArticleRequestFunction(boolean isEnabled, ValueSource onSuccess, ValueSource onError, long timeoutMs, int flags) {
        this.isEnabled = isEnabled;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.timeoutMs = timeoutMs;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before ChangedFlags.update normalizes the flags. The boxed second
        // argument is unboxed, but its value takes no part in the call.
        int normalized1 = ChangedFlags.update(this.flags | 1);
        ArticleRequests.execute(this.isEnabled, this.onSuccess, this.onError, this.timeoutMs, composer, normalized1);
        return UnitObject.INSTANCE;
    }
}
