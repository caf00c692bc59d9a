package unnamed;

import kotlin.jvm.functions.Function0;

/** A calculation by kind: 17 reads a progress provider (what a derived state of the indicator computes). */
public final class ProgressValueReader implements Function0<Object> {
    public final int kind;
    public final Object source;

    public ProgressValueReader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return ((Function0<?>) source).invoke();
            default:
                throw new IllegalArgumentException("ProgressValueReader kind " + kind);
        }
    }
}
