package unnamed;

/**
 * Stand-in: the recipient input that an EncryptedPackageReader subclass turns into cipher
 * parameters (EncryptedPackageReader.createCipherParams); the reader itself reads no member of it.
 */
public class CipherInput {
}
