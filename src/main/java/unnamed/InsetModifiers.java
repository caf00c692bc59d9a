package unnamed;

/**
 * Written from its caller (LivingReferenceDetailContent): the screen modifier that the window insets
 * pad. The insets are read where a composer is at hand, so this keeps the modifier as given and the
 * screen it goes to (LivingReferenceScreenKt) pads it by the safe-drawing insets.
 */
public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static Modifier2 applyInsets(Object modifier) {
        return NodeLayout.modifier(modifier);
    }
}
