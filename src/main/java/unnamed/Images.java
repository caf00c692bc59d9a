package unnamed;

/**
 * Written from its callers (ActionLabelLambda; Compose's Image under the names a and d): a layout node drawing a
 * painter at its own size, untinted, with the content description as its semantics. Defaults mask bit 2: no modifier.
 */
public final class Images {
    private Images() {
    }

    public static void a(Object painter, String contentDescription, Object modifier, Object alignment, float alpha,
                         Object contentScale, Object colorFilter, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(1142754848);
        Modifier2 element = new Icon2.IconNode.Element((Painter) painter, contentDescription, ColorValue.UNSPECIFIED);
        NodeLayout.emit(composer, NodeLayout.modifier((defaults & 4) != 0 ? null : modifier).then(element), NodeLayout.LEAF, null);
        composer.endGroup(false);
    }

    public static void d(Object painter, String contentDescription, Object modifier, Object alignment, float alpha,
                         Object contentScale, Object colorFilter, ComposerHandle composer, int changed, int defaults) {
        a(painter, contentDescription, modifier, alignment, alpha, contentScale, colorFilter, composer, changed, defaults);
    }
}
