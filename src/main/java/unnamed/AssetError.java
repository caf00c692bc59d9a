/*
 * Wraps a failure to read an asset as a FailureInfo with a fixed message for each kind of cause.
 * mode records which constructor ran, so getCause can cast the stored cause back to that kind.
 */
package unnamed;

public final class AssetError implements FailureInfo
{
    public FailureInfo cause;
    public final String message;
    public int mode;

    @Override
    public final FailureInfo getCause() {
        FailureInfo cause;
        // Mode 0 comes from the UnsupportedAssetError constructor. Any other mode, which the
        // Output constructor sets to 1, is read back as an Output.
        switch (this.mode) {
            default:
                Output output = (Output)this.cause;
                cause = output;
                break;
            case 0: {
                final UnsupportedAssetError unsupported = (UnsupportedAssetError)this.cause;
                cause = unsupported;
                break;
            }
        }
        return cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public AssetError(UnsupportedAssetError cause) {
        this("Asset is not supported.");
        this.mode = 0;
        this.cause = cause;
    }

    public AssetError(Output cause) {
        this("An error occurred while trying to read asset.");
        this.mode = 1;
        // getClass throws NullPointerException when cause is null, so a null Output is never
        // stored.
        cause.getClass();
        this.cause = cause;
    }

    public AssetError(String message) {
        this.message = message;
    }
}
