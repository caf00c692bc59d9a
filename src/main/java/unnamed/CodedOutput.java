/*
 * Gives message writers one object to size and write protobuf fields with. A writer computes its
 * serialized size with the static compute methods. writeMessage uses a nested message's
 * getSerializedSize for the length prefix, then has that message write itself into this same
 * output. Bytes collect in the wrapped stream's buffer until flush.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.OutputStream;

/** Written from its callers (FieldSet, RepeatedItemsMessage): protobuf's CodedOutputStream under the names these files call, over the real one (writeX without a field number writes the bare value); a write failure is an UncheckedIOException over a CodecException, flush throws IOException. */
public final class CodedOutput {
    public final CodedOutputStream out;

    public CodedOutput(CodedOutputStream out) {
        this.out = out;
    }

    public static CodedOutput newInstance(OutputStream output, int bufferSize) {
        return new CodedOutput(CodedOutputStream.newInstance(output, bufferSize));
    }

    public static int computeIntSize(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, SerializableMessage message) {
        int size = message.getSerializedSize();
        // Tag, then the varint length, then the body: field 1 with a 3-byte body takes 1 + 1 + 3 =
        // 5 bytes.
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public void writeTag(int fieldNumber, int wireType) {
        try {
            // The field number and wire type are packed into one varint, (fieldNumber << 3) |
            // wireType.
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            // CodecException.of returns a CodecException unchanged and wraps any other IOException
            // as its cause.
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeFixed64(long value) {
        try {
            out.writeFixed64NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeFixed32(int value) {
        try {
            out.writeFixed32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeInt64(long value) {
        try {
            out.writeInt64NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeInt32(int value) {
        try {
            // A negative value is sign-extended and takes ten bytes, unlike writeUInt32.
            out.writeInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeUInt32(int value) {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeBool(byte value) {
        try {
            // Written as one raw byte, so the caller's byte must already be 0 or 1 to read back as
            // a protobuf bool.
            out.writeRawByte(value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeString(String value) {
        try {
            out.writeStringNoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeBytes(ByteData value) {
        try {
            // A varint length prefix, then the bytes; the caller must already have written the
            // tag.
            out.writeUInt32NoTag(value.size());
            out.writeRawBytes(value.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeRawBytes(byte[] value, int offset, int length) {
        try {
            // Unlike writeBytes, no length prefix is written.
            out.writeRawBytes(value, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeRawBytes(ByteData value) {
        try {
            out.writeRawBytes(value.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeInt(int fieldNumber, int value) {
        try {
            out.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeMessage(int fieldNumber, SerializableMessage message) {
        try {
            // Wire type 2 is length-delimited; the size written here must equal what writeTo then
            // writes, or readers misparse every field after it.
            out.writeTag(fieldNumber, 2);
            out.writeUInt32NoTag(message.getSerializedSize());
            message.writeTo(this);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void flush() throws IOException {
        // Pushes the buffered bytes to the OutputStream; until then, written bytes may sit only in
        // the buffer.
        out.flush();
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public void writeRawVarint32(int value) {
        try {
            // Encoded as unsigned, so a negative int takes five bytes here.
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeEnum(int fieldNumber, int value) {
        try {
            // The enum number is written as an int32, so a negative value takes ten bytes.
            out.writeEnum(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }

    public void writeInt32(int fieldNumber, int value) {
        try {
            out.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(CodecException.of(e));
        }
    }
}
