/*
 * Immutable holder of ten packed long color values with value equality. pickColor maps a
 * selected/focused state pair to one of four of those colors. equals and hashCode both walk all
 * ten fields in declaration order, so a field added to one must be added to the other in the same
 * place.
 */
package unnamed;

public final class ColorScheme {

    public final long baseColor;

    public final long selectedFocusedColor;
    public final long pressedColor;
    public final long selectedColor;
    public final long disabledColor;
    public final long hoverColor;
    public final long focusedColor;

    public final long rippleColor ;

    public final long defaultColor;
    public final long overlayColor;

    public ColorScheme(
            long baseColor, long selectedFocusedColor, long pressedColor, long selectedColor, long disabledColor, long hoverColor, long focusedColor, long rippleColor, long defaultColor,
            long overlayColor) {
        this.baseColor = baseColor;
        this.selectedFocusedColor = selectedFocusedColor;
        this.pressedColor = pressedColor;
        this.selectedColor = selectedColor;
        this.disabledColor = disabledColor;
        this.hoverColor = hoverColor;
        this.focusedColor = focusedColor;
        this.rippleColor = rippleColor;
        this.defaultColor = defaultColor;
        this.overlayColor = overlayColor;
    }

    /**
     * Selection wins over focus: (true, true) gives selectedFocusedColor, (true, false)
     * selectedColor, (false, true) focusedColor and (false, false) defaultColor. The other six
     * fields are never read here.
     */
    public final long pickColor(boolean selected, boolean focused) {
        if (selected) {
            if (focused) {
                return this.selectedFocusedColor;
            }
            return this.selectedColor;
        }
        if (focused) {
            return this.focusedColor;
        }
        return this.defaultColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and any object that is not a ColorScheme are unequal. After that, each field is
        // compared through HashUtil.sameColor, and the first mismatch returns false without
        // checking the rest.
        if (other == null || !(other instanceof ColorScheme)) {
            return false;
        }
        ColorScheme that = (ColorScheme) other;
        if (!HashUtil.sameColor(this.baseColor, that.baseColor)) {
            return false;
        }
        if (!HashUtil.sameColor(this.selectedFocusedColor, that.selectedFocusedColor)) {
            return false;
        }
        if (!HashUtil.sameColor(this.pressedColor, that.pressedColor)) {
            return false;
        }
        if (!HashUtil.sameColor(this.selectedColor, that.selectedColor)) {
            return false;
        }
        if (!HashUtil.sameColor(this.disabledColor, that.disabledColor)) {
            return false;
        }
        if (!HashUtil.sameColor(this.hoverColor, that.hoverColor)) {
            return false;
        }
        if (!HashUtil.sameColor(this.focusedColor, that.focusedColor)) {
            return false;
        }
        if (!HashUtil.sameColor(this.rippleColor, that.rippleColor)) {
            return false;
        }
        if (!HashUtil.sameColor(this.defaultColor, that.defaultColor)) {
            return false;
        }
        if (!HashUtil.sameColor(this.overlayColor, that.overlayColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashBase = HashUtil.SEED;
        // The running hash starts from Long.hashCode(baseColor) times 31. Each of the next eight
        // colors is then folded in with HashUtil.combine using multiplier 31, in the same order
        // that equals checks them.
        int result = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(
                HashUtil.combine(HashUtil.combine(Long.hashCode(this.baseColor) * 31, 31, this.selectedFocusedColor), 31,
                        this.pressedColor), 31, this.selectedColor), 31, this.disabledColor), 31, this.hoverColor), 31,
                this.focusedColor), 31, this.rippleColor), 31, this.defaultColor);
        // overlayColor is added last with no multiplier, so it contributes its plain Long.hashCode
        // to the result.
        return Long.hashCode(this.overlayColor) + result;
    }

}
