/*
 * Cancels the wrapped HTTP call whenever it is invoked, ignores its argument, and returns the
 * shared unit instance; variant 0 and every other variant do the same thing.
 */
package unnamed;

public final class CancelOnResume implements SuspendStep {
    public final int variant;
    public final HttpCall call;

    public CancelOnResume(HttpCall call, int variant) {
        this.variant = variant;
        this.call = call;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                {
                    this.call.cancel();
                    return UnitObject.INSTANCE;
                }
            default:
                {
                    this.call.cancel();
                    return UnitObject.INSTANCE;
                }
        }
    }
}
