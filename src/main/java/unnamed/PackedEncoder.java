package unnamed;

import java.io.OutputStream;
import java.io.IOException;

/** Written from its caller (SerializableValue, Bouncy Castle's DLOutputStream): writes a value in its DL form. */
public final class PackedEncoder extends DerWriter {
    public PackedEncoder(int encoding, OutputStream out) {
        super(encoding, out);
    }

    @Override
    public void writePrimitive(EncodableValue value) throws IOException {
        value.toDlObject().encode(this, true);
    }
}
