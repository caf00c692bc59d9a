/*
 * Runs two SuspendSteps in turn on the same value and returns UnitValue.INSTANCE. Both kinds do
 * exactly the same thing.
 */
package unnamed;

public final class DualInvoker implements SuspendStep {
    public final int kind;
    public final SuspendStep first;
    public final SuspendStep second;

    public DualInvoker(SuspendStep first, SuspendStep second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // first always runs before second. If first throws, second is not called and the
                // exception propagates.
                this.first.invoke(value);
                this.second.invoke(value);
                return UnitValue.INSTANCE;
            }
            default: {
                this.first.invoke(value);
                this.second.invoke(value);
                return UnitValue.INSTANCE;
            }
        }
    }
}
