/*
 * Wraps one packed long color as a Style that has no brush, deriving alpha from the packed value
 * through HashUtil. Equality and hashing both go through the stored value alone.
 */
package unnamed;

public final class ColorStyle implements Style {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // 16 is the unspecified color value
        if (value != 16L) {
            return;
        }
        // Reached only when the value is 16, and the field has already been assigned before this
        // call.
        ArgumentChecks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
    }

    @Override // unnamed.Style
    public final float alpha() {
        // The alpha is not stored but computed from the packed value each time.
        return HashUtil.toFloat(value);
    }

    @Override // unnamed.Style
    public final Brush brush() {
        // No brush is given; the color travels only through packedValue.
        return null;
    }

    @Override // unnamed.Style
    public final long packedValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        ColorStyle other = (ColorStyle) obj;
        // Two styles count as equal when HashUtil.sameValue accepts their packed values, not by
        // plain long comparison.
        if (!HashUtil.sameValue(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = HashUtil.SEED;
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + HashUtil.describe(value) + ")";
    }
}
