package unnamed;

/**
 * Error raised when an asset could not be read.
 */
public final class AssetReadError extends AbstractLabeledItem {

    public final Output cause;

    /**
     * The cause must be non-null. It is passed to the base class and also returned as the
     * fallback.
     */
    public AssetReadError(Output cause) {
        super("An error occurred while trying to read asset.", cause);
        cause.getClass();
        this.cause = cause;
    }

    @Override
    public final FailureInfo getCause() {
        return this.cause;
    }
}
