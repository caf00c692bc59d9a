/*
 * Two sync modes, each reporting its lowercase label through getValue for LabeledOption.
 */
package unnamed;

public enum SyncMode implements LabeledOption {
    NONE("none"),
    AUTO("auto");

    public final String label;

    SyncMode(String str) {
        this.label = str;
    }

    @Override
    public final String getValue() {
        return this.label;
    }
}
