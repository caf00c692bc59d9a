/*
 * Captures one SwitchWithIndicator call's seven arguments and its changed flags, so that a later
 * recomposition can repeat that call through Function2 invoke with a fresh composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.SwitchWithIndicator: composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class SwitchWithIndicatorLambda implements Function2 {
    private final ToggleableState state;
    private final NoArgAction onClick;
    private final StrokeSpec checkmarkStroke;
    private final StrokeSpec outlineStroke;
    private final Modifier2 modifier;
    private final boolean enabled;
    private final ToggleColors colors;
    /**
     * Kept as given: invoke passes changed | 1 each time without storing it, so a value of 4
     * becomes 5 on every restart.
     */
    private final int changed;

    public SwitchWithIndicatorLambda(ToggleableState state, NoArgAction onClick, StrokeSpec checkmarkStroke, StrokeSpec outlineStroke, Modifier2 modifier, boolean enabled, ToggleColors colors, int changed) {
        this.state = state;
        this.onClick = onClick;
        this.checkmarkStroke = checkmarkStroke;
        this.outlineStroke = outlineStroke;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the composer argument is used, cast to UiComposer; changedArg is ignored.
        ComposeUiHelpers.SwitchWithIndicator(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
