package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** Written from its callers (RepeatedItemsMessage, VersionMessage): protobuf's CodedInputStream under the names these files call, over the real one. */
public class CodedInput {
    public final CodedInputStream in;

    public CodedInput(CodedInputStream in) {
        this.in = in;
    }

    public int readTag() throws IOException {
        return in.readTag();
    }

    public int readInt() throws IOException {
        return in.readInt32();
    }

    /** The rest of the current message, unparsed; the input then stands at its end (tag 0), as after a parsed message. */
    public ByteData readRemainingBytes() throws IOException {
        byte[] bytes = in.readRawBytes(in.getBytesUntilLimit());
        in.readTag();
        return new ByteData(bytes);
    }

    public int readEnum() throws IOException {
        return in.readEnum();
    }

    /** A length-delimited message, parsed by parser within its length. */
    public Object readMessage(MessageReader parser, Object extensions) throws IOException {
        int length = in.readRawVarint32();
        int oldLimit = in.pushLimit(length);
        Object message = parser.parse(this, extensions);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }

    /** Skips the field of tag, copying it to unknownFields; false at an end-group tag. */
    public boolean skipField(int tag, CodedOutput unknownFields) throws IOException {
        return in.skipField(tag, unknownFields.out);
    }
}
