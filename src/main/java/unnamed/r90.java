package unnamed;

/** Written from its implementer (CompatApi kind-shared; a byte-range copy step): length bytes of bytes from offset. */
public interface r90 {
    byte[] a(byte[] bytes, int offset, int length);
}
