/*
 * Wraps a single EpubDefaults created for each instance, and compares two configurations by their
 * defaults.
 */
package unnamed;

public final class Configuration2 {
    public final EpubDefaults defaults;

    public Configuration2() {
        EpubDefaults epubDefaults = new EpubDefaults();
        this.defaults = epubDefaults;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Configuration2)) {
                return false;
            }
            if (!this.defaults.equals(((Configuration2) obj).defaults)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals whatever the defaults
        // hold.
        return 0;
    }

    public final String toString() {
        return "Configuration(defaults=" + this.defaults + ")";
    }
}
