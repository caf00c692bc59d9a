package unnamed;

/**
 * Material 3 HorizontalDivider (obfuscated name; j is the composable): a line across the full
 * width, thickness dp high (1 dp by default), in the colour scheme's outlineVariant unless a colour
 * is given. Defaults mask: bit 1 the modifier, bit 2 the thickness, bit 4 the colour.
 */
public final class g90 {
    private g90() {
    }

    public static void j(Object modifier, float thickness, long color, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(1562471785);
        float height = (defaults & 2) != 0 || !(thickness > 0f) ? 1f : thickness;
        long lineColor = (defaults & 4) != 0 || color == ColorValue.UNSPECIFIED ? ColorPalette.current(composer).B : color;
        Modifier2 line = NodeLayout.modifier((defaults & 1) != 0 ? null : modifier)
                .then(new z72(true, false, 1f))
                .then(new SizeNode.Element(Float.NaN, Float.NaN, height, height))
                .then(new SurfaceContainer.Background(lineColor));
        NodeLayout.emit(composer, line, NodeLayout.LEAF, null);
        composer.endGroup(false);
    }

    /** Compose's endInputSession for a legacy text field (LivingReferenceCoroutine kind 2): closes its session. */
    public static void N(mr3 state) {
        qb7.Session session = state.inputSession;
        if (session != null) session.dispose();
        state.inputSession = null;
    }

    /** The divider with every default (its restart lambda passes only the change flags): j with the defaults mask 7. */
    public static void m(int changed, ComposerHandle composer) {
        j(null, 1f, ColorValue.UNSPECIFIED, composer, changed, 7);
    }
}
