package unnamed;

/** Stand-in (Bouncy Castle's CMSException): a package payload could not be decrypted or read. */
public class DecryptionException extends Exception {
    public DecryptionException(String message) {
        super(message);
    }

    public DecryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
