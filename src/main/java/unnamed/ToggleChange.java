/*
 * A click action that passes the opposite of a fixed checked value to onCheckedChange.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A checkbox's click action: hands onCheckedChange the opposite of checked. */
public final class ToggleChange implements NoArgAction {
    private final Function1 onCheckedChange;
    private final boolean checked;

    public ToggleChange(Function1 onCheckedChange, boolean checked, int kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        // checked is fixed at construction, so an action built with true passes false on every
        // invoke.
        onCheckedChange.invoke(!checked);
        return kotlin.Unit.INSTANCE;
    }
}
