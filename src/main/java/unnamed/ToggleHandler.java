package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (LivingReferenceDetailContent): opens the note menu on the item given
 * (kind 0), or closes it when the item is null.
 */
public final class ToggleHandler implements Function1 {
    private final MutableState menuState;
    private final MutableState menuTargetState;

    public ToggleHandler(MutableState menuState, MutableState menuTargetState, int kind) {
        this.menuState = menuState;
        this.menuTargetState = menuTargetState;
    }

    @Override
    public Object invoke(Object target) {
        menuTargetState.setValue(target);
        menuState.setValue(target != null);
        return kotlin.Unit.INSTANCE;
    }
}
