package unnamed;

import java.io.OutputStream;

/** Written from its caller (PackedArrayNode, Bouncy Castle's DEROutputStream): the writer of a DER set's elements. */
public final class ElementWriter extends DerWriter {
    public ElementWriter(int encoding, OutputStream out) {
        super(encoding, out);
    }
}
