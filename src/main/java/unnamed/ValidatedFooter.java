/*
 * Immutable record of an entry count plus three longs: a directory byte size, a directory offset
 * and a footer offset. equals, hashCode and toString cover all four values.
 */
package unnamed;

public final class ValidatedFooter {
    public final int entriesCount;
    public final long directoryBytes;
    public final long directoryOffset;
    public final long footerOffset;
    public ValidatedFooter(int entriesCount, long directoryBytes, long directoryOffset, long footerOffset) {
        this.entriesCount = entriesCount;
        this.directoryBytes = directoryBytes;
        this.directoryOffset = directoryOffset;
        this.footerOffset = footerOffset;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidatedFooter)) {
            return false;
        }
        ValidatedFooter validatedFooter = (ValidatedFooter) other;
        // Fields are compared in declaration order with primitive equality, and the method returns
        // false at the first mismatch.
        if (this.entriesCount != validatedFooter.entriesCount) {
            return false;
        }
        if (this.directoryBytes != validatedFooter.directoryBytes) {
            return false;
        }
        if (this.directoryOffset != validatedFooter.directoryOffset) {
            return false;
        }
        return this.footerOffset == validatedFooter.footerOffset;
    }
    @Override
    public final int hashCode() {
        // footerOffset's hash is added last to the mixed hash of the other three fields, so every
        // field affects the result.
        return Long.hashCode(this.footerOffset)+HashCombiner.mixLongHash(HashCombiner.mixLongHash(Integer.hashCode(this.entriesCount)*31, 31, this.directoryBytes), 31, this.directoryOffset);
    }
    @Override
    public final String toString() {
        // Lists the fields in declaration order, for example ValidatedFooter(entriesCount=3,
        // directoryBytes=150, directoryOffset=900, footerOffset=1050).
        return "ValidatedFooter(entriesCount="+this.entriesCount+", directoryBytes="+this.directoryBytes+", directoryOffset="+this.directoryOffset+", footerOffset="+this.footerOffset+")";
    }
}
