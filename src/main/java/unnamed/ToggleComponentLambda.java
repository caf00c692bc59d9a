/*
 * Holds every argument of one ToggleComponent call so Compose can run that call again by itself.
 * invoke takes the composer Compose hands it and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.ToggleComponent: composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class ToggleComponentLambda implements Function2 {
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final Modifier2 modifier;
    private final boolean enabled;
    private final ToggleColors colors;
    /**
     * These are the changed flags as they were at the first call. invoke sets bit 0 on them before
     * passing them on, so the rerun treats its arguments as changed instead of skipping.
     */
    private final int changed;

    public ToggleComponentLambda(boolean checked, Function1 onCheckedChange, Modifier2 modifier, boolean enabled, ToggleColors colors, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeUiHelpers.ToggleComponent(checked, onCheckedChange, modifier, enabled, colors, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
