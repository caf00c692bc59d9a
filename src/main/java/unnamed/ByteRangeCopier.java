package unnamed;

/** Written from its callers (FileTextReader): copies length bytes of source from offset. */
public interface ByteRangeCopier {
    byte[] copyRange(byte[] source, int offset, int length);
}
