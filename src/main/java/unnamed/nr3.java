package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A factory function by kind: 11 builds the back dispatcher (j25) of an OnBackCallbackRegistry,
 * whose fallback is the registry's own onBackInvoked; 12 ends a selection's action mode once its request is answered
 * (SelectionClearCallback).
 */
public final class nr3 implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public nr3(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return new j25(((OnBackCallbackRegistry) owner).onBackInvoked);
            case 12:
                ((android.view.ActionMode) owner).finish();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("nr3 kind " + kind);
        }
    }
}
