package unnamed;

/** An asset whose format is not supported (Readium's FormatNotSupported), with an optional cause. */
public final class UnsupportedAssetError implements FailureInfo {
    public final FailureInfo cause;

    public UnsupportedAssetError(FailureInfo cause) {
        this.cause = cause;
    }

    @Override
    public String getMessage() {
        return "Asset format is not supported.";
    }

    @Override
    public FailureInfo getCause() {
        return cause;
    }
}
