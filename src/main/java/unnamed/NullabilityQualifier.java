/*
 * An immutable pair of a nullability level and a warning-only flag, compared by value: equals and
 * hashCode use both fields, and toString prints them under the
 * NullabilityQualifierWithMigrationStatus name.
 */
package unnamed;

/** Written from its callers (kotlin-reflect's NullabilityQualifierWithMigrationStatus): a nullability, and whether it only warns. */
public final class NullabilityQualifier {
    public final NullabilityLevel level;
    public final boolean isForWarningOnly;

    public NullabilityQualifier(NullabilityLevel level, boolean isForWarningOnly) {
        this.level = level;
        this.isForWarningOnly = isForWarningOnly;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullabilityQualifier && ((NullabilityQualifier) other).level == level
                && ((NullabilityQualifier) other).isForWarningOnly == isForWarningOnly;
    }

    @Override
    public int hashCode() {
        // Mixes both fields, so the same level with the flag true (1231) or false (1237) hashes
        // six apart.
        return level.hashCode() * 31 + Boolean.hashCode(isForWarningOnly);
    }

    @Override
    public String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + level + ", isForWarningOnly=" + isForWarningOnly + ")";
    }
}
