/*
 * Builds the padding node from a given insets value, and updates a reused node in place. equals
 * and hashCode look only at the insets, so an element with equal insets counts as unchanged.
 */
package unnamed;

/** Compose Modifier.windowInsetsPadding's element: pads the content by the insets not consumed above it. */
public final class InsetsPaddingElement extends ModifierNodeElement<CenteredLayoutModifier> {
    private final IntrinsicSizer insets;

    public InsetsPaddingElement(IntrinsicSizer insets) {
        this.insets = insets;
    }

    @Override
    public CenteredLayoutModifier create() {
        return new CenteredLayoutModifier(insets);
    }

    @Override
    public void update(CenteredLayoutModifier node) {
        // The new value goes into the alignment field. insets is then recomputed with wrap from
        // the consumedInsets already stored, and a remeasure is requested so the new padding takes
        // effect.
        node.alignment = insets;
        node.insets = node.wrap(node.consumedInsets);
        node.requestRemeasure();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPaddingElement && ((InsetsPaddingElement) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
