/*
 * Value pair of an int group and a nullable Integer dataOffset, compared field by field. The hash
 * is 31 times the group plus the offset's hash, or 0 for null: group 2 with no offset gives 62,
 * and with offset 5 gives 67.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) other;
        return this.group == objectLocation.group && ObjectUtils.areEqual(this.dataOffset, objectLocation.dataOffset);
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.group) * 31;
        Integer num = this.dataOffset;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
