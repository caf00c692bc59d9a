package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Written from its caller (UnknownFieldSupport, protobuf's CodedInputStreamReader): reads tags from
 * a CodedInputStream (input) and keeps the last one; readTag gives its field number, or
 * Integer.MAX_VALUE at the end of the input.
 */
public final class FieldInputReader {
    public final Object input;
    public int tag;

    public FieldInputReader(CodedInputStream input) {
        this.input = input;
    }

    public int readTag() throws IOException {
        tag = ((CodedInputStream) input).readTag();
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    public void expectWireType(int wireType) throws ProtocolException {
        if ((tag & 7) != wireType) {
            throw ProtocolException.invalidWireType();
        }
    }

    public ByteString readBytes() throws IOException {
        expectWireType(2);
        return ((CodedInputStream) input).readBytes();
    }
}
