/*
 * Pointer input handlers with three shared instances that differ only in kind; invoke ignores both
 * the scope and the kind and returns the unit object at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler DEFAULT_HANDLER = new PointerHandler(0);
    public static final PointerHandler SECOND_HANDLER = new PointerHandler(1);
    public static final PointerHandler THIRD_HANDLER = new PointerHandler(2);

    public final int kind;

    public PointerHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final PointerScope scope, final Continuation continuation) {
        int kind = this.kind;
        return UnitObject.INSTANCE;
    }
}
