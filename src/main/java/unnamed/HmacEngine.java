package unnamed;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;

/**
 * Stand-in for the HMAC an HKDF expansion runs (as BouncyCastle's HKDFBytesGenerator holds its
 * HMac): {@code digest} takes the input, finish writes the MAC of it into out and starts over.
 */
public final class HmacEngine {
    public final Mac digest;

    public HmacEngine(Mac digest) {
        this.digest = digest;
    }

    public void finish(byte[] out) {
        try {
            digest.doFinal(out, 0);
        } catch (ShortBufferException e) {
            throw new CryptoFailure("output buffer too short for the HMAC");
        }
    }
}
