package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (AutofillTextController.applyProperties): the field's clipboard and focus actions, by kind:
 * 1 paste, 2 select all, 3 (long click) select all, 5 (IME action / click) focus, 6 copy, 7 cut. Each gives whether
 * it did something.
 */
public final class AutofillActionLambda implements Function0<Object> {
    public final AutofillTextController owner;
    public final int kind;

    public AutofillActionLambda(AutofillTextController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SelectionManager manager = owner.selectionManager;
        switch (kind) {
            case 1:
                return manager != null && manager.paste();
            case 2:
            case 3:
                return manager != null && manager.selectAll();
            case 5:
                if (owner.focusHandle == null) {
                    return Boolean.FALSE;
                }
                owner.focusHandle.requestFocus();
                return Boolean.TRUE;
            case 6:
                return manager != null && manager.copy();
            default:
                return manager != null && manager.cut();
        }
    }
}
