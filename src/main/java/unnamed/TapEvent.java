/*
 * Immutable record of one tap: the touch point, whether page handling prevented the default
 * action, and the page's target and interactive elements, with value equality over all four
 * fields.
 */
package unnamed;

import android.graphics.PointF;

/**
 * Value holder for a tap. point must be non-null, because equals and hashCode dereference it.
 * targetElement and interactiveElement may be null.
 */
public final class TapEvent {
    public final boolean defaultPrevented;
    public final PointF point;
    public final String targetElement;
    public final String interactiveElement;

    /** A tap at point that no page element handled (ReaderWrapper.handleSelection). */
    public TapEvent(PointF point) {
        // Leaves defaultPrevented false and both element strings null.
        this(false, point, null, null);
    }

    public TapEvent(boolean defaultPrevented, PointF point, String targetElement, String interactiveElement) {
        this.defaultPrevented = defaultPrevented;
        this.point = point;
        this.targetElement = targetElement;
        this.interactiveElement = interactiveElement;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TapEvent) {
                TapEvent other = (TapEvent) o;
                // defaultPrevented is compared first, then point by PointF.equals, then both
                // strings through a null-tolerant comparison, so two taps with null elements at
                // the same coordinates are equal.
                if (this.defaultPrevented == other.defaultPrevented && this.point.equals(other.point) && ObjectUtils.areEqual(this.targetElement, other.targetElement) && ObjectUtils.areEqual(this.interactiveElement, other.interactiveElement)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order with multiplier 31, and a null string
        // contributes 0, matching how equals treats nulls.
        int hash = Boolean.hashCode(this.defaultPrevented) * 31;
        int result = HashCombiner.mixHash((this.point.hashCode() + hash) * 31, java.util.Objects.hashCode(this.targetElement), 31);
        String str = this.interactiveElement;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return HashCombiner.finish(new StringBuilder("TapEvent(defaultPrevented=").append(this.defaultPrevented).append(", point=").append(this.point).append(", targetElement="), this.targetElement, ", interactiveElement=", this.interactiveElement, ")");
    }
}
