package unnamed;

/**
 * Written from its caller (ComposeLambda kind 1: the reader's bar, kind 1): keeps the bar's measured
 * height (the low half of the packed size) in the int state, so the reader can make room for it.
 */
public final class IntStateHolder implements SuspendStep {
    private final MutableIntState state;
    private final int kind;

    public IntStateHolder(MutableIntState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        if (kind != 1) {
            throw new IllegalArgumentException("IntStateHolder kind " + kind);
        }
        state.setIntValue((int) (long) (Long) size);
        return kotlin.Unit.INSTANCE;
    }
}
