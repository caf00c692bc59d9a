package unnamed;

/** Written from its caller (MonthGridContent): Modifier.background(color, shape); an unspecified colour draws nothing. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier2 background(Modifier2 modifier, long color, qq6 shape) {
        return color == ColorValue.UNSPECIFIED ? NodeLayout.modifier(modifier) : BackgroundModifiers.background(modifier, color, shape);
    }
}
