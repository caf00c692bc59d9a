package unnamed;

/** Stand-in: the type of EncryptedPackageReader.contentReader, a field nothing in the tree reads or sets. */
public class ContentReader {
}
