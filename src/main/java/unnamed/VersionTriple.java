/*
 * Immutable major.minor.patch triple with value equality and a dotted string form.
 */
package unnamed;

public final class VersionTriple {
    /**
     * Shared instance with all three parts set to 256.
     */
    public static final VersionTriple DEFAULT_SIZE = new VersionTriple(256, 256, 256);
    public final int major;
    public final int minor;
    public final int patch;

    public VersionTriple(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionTriple)) {
            return false;
        }
        VersionTriple versionTriple = (VersionTriple) obj;
        return this.major == versionTriple.major && this.minor == versionTriple.minor && this.patch == versionTriple.patch;
    }

    public final int hashCode() {
        // Combines all three parts, so triples that are equal under equals get equal hashes.
        return Integer.hashCode(this.patch) + HashCombiner.combineInt(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    public final String toString() {
        int i = this.minor;
        int i2 = this.patch;
        int i3 = this.major;
        // A zero patch is left out, so (1, 2, 0) prints as 1.2 while (1, 2, 3) prints as 1.2.3.
        if (i2 == 0) {
            return i3 + "." + i;
        }
        return i3 + "." + i + "." + i2;
    }
}
