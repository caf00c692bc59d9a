package unnamed;

/** An exception that carries an asset error (Readium's AssetException): error() returns it. */
public abstract class AssetException extends Exception {
    protected AssetException(String message, FailureInfo error) {
        super(message);
    }

    public abstract FailureInfo error();
}
