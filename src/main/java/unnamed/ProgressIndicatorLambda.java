/*
 * Keeps the seven arguments of one ComposeUiHelpers.ProgressIndicator call, so invoking it with a
 * composer makes that call again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.ProgressIndicator: composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class ProgressIndicatorLambda implements Function2 {
    private final boolean enabled;
    private final ToggleableState state;
    private final Modifier2 modifier;
    private final ToggleColors colors;
    private final StrokeSpec checkmarkStroke;
    private final StrokeSpec outlineStroke;
    private final int changed;

    public ProgressIndicatorLambda(boolean enabled, ToggleableState state, Modifier2 modifier, ToggleColors colors, StrokeSpec checkmarkStroke, StrokeSpec outlineStroke, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.checkmarkStroke = checkmarkStroke;
        this.outlineStroke = outlineStroke;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second argument is not used; only the stored changed value, with its lowest bit set,
        // goes through ChangedFlags.update, and the composer must be a UiComposer or the cast
        // fails.
        ComposeUiHelpers.ProgressIndicator(enabled, state, modifier, colors, checkmarkStroke, outlineStroke, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
