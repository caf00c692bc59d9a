package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas by kind: 25 is the navigation host's saver save step (scope, host) -> the
 * host's saved back stack (NavController.saveState).
 */
public final class ContentsHolder implements Function2<Object, Object, Object> {
    public final int kind;

    public ContentsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        if (kind == 25) return ((ReaderRepository) value).navigator.saveState();
        throw new IllegalArgumentException("ContentsHolder kind " + kind);
    }
}
