package unnamed;

/** Stand-in for the crypto library's runtime failure (BouncyCastle's DataLengthException kind): a key derivation asked for what it cannot give. */
public final class CryptoFailure extends IllegalStateException {
    public CryptoFailure(String message) {
        super(message);
    }
}
