package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Written from its caller (PackedArrayNode, Bouncy Castle's DLOutputStream): writes each element in its DL form. */
public final class PackedWriter extends DerWriter {
    public PackedWriter(int encoding, OutputStream out) {
        super(encoding, out);
    }

    public void writeNode(Node node) throws IOException {
        node.asValue().writeTo(this, true);
    }
}
