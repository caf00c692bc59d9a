/*
 * Immutable state of a site post section: an optional enabled flag, an item list, a loading flag
 * and an optional error. equals, hashCode and toString cover all four fields, giving value
 * semantics; copy builds a changed instance, and a masked constructor fills defaults from bits.
 */
package unnamed;

import java.util.List;

public final class SitePostSectionState {

    public final Boolean enabled;
    public final List items;
    public final boolean loading;
    public final String error;

    /**
     * Mask bits: 1 sets enabled to null, 2 replaces items with ew1.l, and loading is true only
     * when bit 4 is clear; error always starts as null. For example, mask 6 keeps enabled, uses
     * ew1.l and sets loading to false.
     */
    public SitePostSectionState(Boolean enabled, List items, int switchingField) {
        this(
            (switchingField & 1) != 0 ? null : enabled,
            (switchingField & 2) != 0 ? ew1.l : items,
            (switchingField & 4) == 0,
            null
        );
    }

    /**
     * Keeps enabled and items from the receiver, and loading always comes from the argument; bit 8
     * of mask keeps the receiver's error in place of the passed one.
     */
    public static SitePostSectionState copy(SitePostSectionState receiver, boolean loading, String error, int mask) {
        Boolean enabled = receiver.enabled;
        List items = receiver.items;

        if ((mask & 8) != 0) {
            error = receiver.error;
        }

        receiver.getClass();
        items.getClass();
        return new SitePostSectionState(enabled, items, loading, error);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SitePostSectionState)) {
            return false;
        }

        SitePostSectionState state = (SitePostSectionState)other;
        if (!ObjectUtils.areEqual(this.enabled, state.enabled)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.items, state.items)) {
            return false;
        }

        if (this.loading != state.loading) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.error, state.error)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Boolean enabled = this.enabled;
        // Fields are folded in order through HashCombiner.mix with 31, and a null enabled or error
        // counts as 0.
        int hash = HashCombiner.mix(HashCombiner.mix((enabled == null ? 0 : enabled.hashCode()) * 31, 31, this.items), 31, this.loading);
        String error = this.error;
        return hash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SitePostSectionState(enabled=" + this.enabled + ", items=" + this.items + ", loading=" + this.loading + ", error=" + this.error + ")";
    }

    public SitePostSectionState(Boolean enabled, List items, boolean loading, String error) {
        // items must be non-null; enabled and error may be null.
        items.getClass();
        this.enabled = enabled;
        this.items = items;
        this.loading = loading;
        this.error = error;
    }
}
