/*
 * A value key made of a child type and two expand flags, with equality and hashing over all three
 * fields.
 */
package unnamed;

public final class ChildSelectorKey {
    public final ChildType childType;
    public final boolean expandWidth;
    public final boolean expandHeight;

    public ChildSelectorKey(ChildType childType, boolean expandWidth, boolean expandHeight) {
        this.childType = childType;
        this.expandWidth = expandWidth;
        this.expandHeight = expandHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildSelectorKey)) {
            return false;
        }
        ChildSelectorKey childSelectorKey = (ChildSelectorKey) obj;
        // childType is compared with !=, so two keys match only when they hold the same ChildType
        // instance.
        if (this.childType != childSelectorKey.childType || this.expandWidth != childSelectorKey.expandWidth) {
            return false;
        }
        return this.expandHeight == childSelectorKey.expandHeight;
    }

    @Override
    public final int hashCode() {
        // Mixes the child type's hash with expandWidth through HashCombiner, then adds the Boolean
        // hash of expandHeight. A null childType throws here.
        int combined = HashCombiner.combine(this.childType.hashCode() * 31, 31, this.expandWidth);
        return Boolean.hashCode(this.expandHeight) + combined;
    }

    @Override
    public final String toString() {
        return "RowColumnChildSelector(type=" + this.childType + ", expandWidth=" + this.expandWidth + ", expandHeight=" + this.expandHeight + ")";
    }
}
