/*
 * Decrypts a package payload that is held in memory. A subclass builds the cipher parameters for a
 * given CipherInput, and openDecryptedStream wraps the stored encrypted bytes in a decrypting,
 * buffered stream. readDecryptedBytes drains that stream into a byte array and turns any
 * IOException into a DecryptionException.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashSet;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public abstract class EncryptedPackageReader {
    public ContentReader contentReader;
    public PackageSlot cipherParams;
    public final ByteSource keyData;
    public final ByteSource ivData;
    public final PackageSlot encryptedData;

    /**
     * Called once per openDecryptedStream call; the returned wrapper must hold, two levels down in
     * value, the Cipher used for decryption.
     */
    public abstract PackageSlot createCipherParams(CipherInput input) throws DecryptionException;

    public EncryptedPackageReader(ByteSource byteSource, ByteSource byteSource2, PackageSlot prefsStore) {
        this.keyData = byteSource;
        this.ivData = byteSource2;
        this.encryptedData = prefsStore;
    }

    public final byte[] readDecryptedBytes(CipherInput input) throws DecryptionException {
        try {
            StreamHolder streamHolder = (StreamHolder) openDecryptedStream(input).value;
            HashSet formats = PackageFormats.NAMES;
            return StreamHolder.readBytes(streamHolder);
        } catch (IOException e) {
            throw new DecryptionException("unable to parse internal stream: " + e.getMessage(), e);
        }
    }

    public final PackageSlot openDecryptedStream(CipherInput input) throws DecryptionException {
        // Overwrites cipherParams on every call, so the field reflects only the most recent input.
        this.cipherParams = createCipherParams(input);
        PackageSlot readerWrapper = this.cipherParams;
        byte[] bArr = ((ByteArrayHolder) this.encryptedData.value).bytes;
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        Cipher cipher = (Cipher) ((PackageSlot) readerWrapper.value).value;
        CipherInputStream decryptingInputStream = new CipherInputStream(byteArrayInputStream, cipher);
        PackageSlot prefsStore = new PackageSlot(17, false);
        // Reads pass through a 32768-byte buffer before reaching the decrypting stream.
        BufferedInputStream inputStream = new BufferedInputStream(decryptingInputStream, 32768);
        prefsStore.value = new StreamHolder(inputStream);
        return prefsStore;
    }
}
