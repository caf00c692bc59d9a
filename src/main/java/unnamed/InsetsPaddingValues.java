/*
 * Turns a set of insets into padding values. Each side's calculate method asks the insets for that
 * side's raw value using the density, and also the layout direction for left and right. It then
 * converts the result with the density's toDp. equals and hashCode use both insets and density, so
 * wrappers over equal insets with different densities are unequal.
 */
package unnamed;

public final class InsetsPaddingValues implements ComposeModifier {
    public final IntrinsicSizer insets;
    public final gi1 density;

    public InsetsPaddingValues(IntrinsicSizer insets, gi1 density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateTopPadding() {
        IntrinsicSizer a = this.insets;
        gi1 b = this.density;
        return b.toDp(a.getTop(b));
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection factor) {
        IntrinsicSizer a = this.insets;
        gi1 b = this.density;
        return b.toDp(a.getLeft(b, factor));
    }

    @Override
    public final float calculateRightPadding(LayoutDirection factor) {
        IntrinsicSizer a = this.insets;
        gi1 b = this.density;
        return b.toDp(a.getRight(b, factor));
    }

    @Override
    public final float calculateBottomPadding() {
        IntrinsicSizer a = this.insets;
        gi1 b = this.density;
        return b.toDp(a.getBottom(b));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues that = (InsetsPaddingValues) other;
        return ObjectUtils.areEqual(this.insets, that.insets) && ObjectUtils.areEqual(this.density, that.density);
    }

    @Override
    public final int hashCode() {
        // Gives insets.hashCode() * 31 + density.hashCode(), built from the same two fields that
        // equals compares.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
