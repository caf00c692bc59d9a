/*
 * Immutable value of four int insets with value equality. Two instances are equal when left, top,
 * right and bottom all match, and hashCode mixes the same four fields.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int hashCode() {
        // Example: (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810. Large values wrap around in
        // int arithmetic without error.
        return (((this.left * 31 + this.top) * 31 + this.right) * 31) + this.bottom;
    }

    public boolean equals(Object other) {
        // Comparison stops at the first field that differs. Null and objects of other types are
        // never equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof InsetsValues)) {
            return false;
        } else {
            InsetsValues value2 = (InsetsValues) other;
            int currentLeft = left;
            int otherLeft = value2.left;
            if (currentLeft != otherLeft) {
                return false;
            } else {
                currentLeft = top;
                otherLeft = value2.top;
                if (currentLeft != otherLeft) {
                    return false;
                } else {
                    currentLeft = right;
                    otherLeft = value2.right;
                    if (currentLeft != otherLeft) {
                        return false;
                    } else if (!(bottom == value2.bottom)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    public String toString() {
        // Builds the text up to "bottom=" and leaves the bottom value and the closing parenthesis
        // to HashCombiner.finish.
        return HashCombiner.finish(new StringBuilder("InsetsValues(left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom="), bottom, ')');
    }

}
