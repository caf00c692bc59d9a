/*
 * Adapts a message and a cause to FailureInfo: getMessage returns the string given at
 * construction, and getCause returns the output passed with it.
 */
package unnamed;

public abstract class AbstractLabeledItem implements FailureInfo {
    public final String key;
    public final FailureInfo primary;

    public AbstractLabeledItem(String str, Output output) {
        this.key = str;
        this.primary = output;
    }

    @Override
    public final String getMessage() {
        return this.key;
    }

    @Override
    public FailureInfo getCause() {
        return this.primary;
    }
}
