package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Compose Modifier.clickable as the compiled screens call it (clickable$default): the node runs
 * onClick when tapped while enabled (the compose-ui ClickNode, which also gives the click as
 * semantics). Mask bit 1 leaves enabled at its default, true; the label and role are the ones the
 * app passes for accessibility.
 */
public final class Clickables {
    private Clickables() {
    }

    public static em4 clickable(Object modifier, boolean enabled, Object onClickLabel, Object role, Function0 onClick, int mask) {
        boolean isEnabled = (mask & 1) != 0 || enabled;
        Modifier2 click = isEnabled ? new ClickNode.Element(onClick) : Modifier2.EMPTY;
        return (em4) NodeLayout.modifier(modifier).then(click);
    }

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) as a clickable
     * Surface calls it; the interaction source and indication (a press ripple) are not drawn by this click node.
     */
    public static em4 clickable(Object modifier, Object interactionSource, Object indication, boolean enabled, Object role, Function0 onClick, int mask) {
        return clickable(modifier, enabled, null, role, onClick, 0);
    }
}
