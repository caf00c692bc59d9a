package unnamed;

/** Compose's updateTransition (W) and Transition.animateFloat (u) as the checkbox calls them. */
public final class Transitions {
    private Transitions() {
    }

    /** The remembered transition of this call site, moved to targetState. */
    public static ToggleTransition W(Object targetState, String label, ComposerHandle composer, int changed, int mask) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new ToggleTransition(targetState);
            composer.updateRememberedValue(remembered);
        }
        ToggleTransition transition = (ToggleTransition) remembered;
        transition.animateTo(targetState);
        return transition;
    }

    /** A float that starts at the target of the first composition and animates to each new target along spec. */
    public static IndicatorState u(ToggleTransition transition, Float initialValue, Float targetValue, t92 spec,
                                   Converters converter, ComposerHandle composer, int changed) {
        return new IndicatorState(zk.b(targetValue, spec, composer));
    }

    /** updateTransition of a boolean (PdfPageComponents' tab colour): the call site's transition, moved to target. */
    public static BoolTransition update(Object targetState, String label, ComposerHandle composer, int changed, int mask) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new BoolTransition(targetState);
            composer.updateRememberedValue(remembered);
        }
        BoolTransition transition = (BoolTransition) remembered;
        transition.animateTo(targetState);
        return transition;
    }

    /** Transition.animateColor: the colour moves to the target along spec from the colour shown when the target changed. */
    public static AnimatedValue animateValue(BoolTransition transition, ColorValue initialValue, ColorValue targetValue,
                                             t92 spec, ValueConverter converter, ComposerHandle composer, int changed) {
        return new AnimatedValue(Animations.a(targetValue.value, spec, composer));
    }
}
