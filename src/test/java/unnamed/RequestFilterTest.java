/*
 * Reads raw bytes into a RequestFilter through RequestFilter.PARSER over a CodedInput, then writes
 * the message back through writeTo into a CodedOutput over a byte stream. Comparing the written
 * bytes with the input checks that parsing and writing agree exactly, including a projection value
 * the Variance enum does not name.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.CodedInputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** kotlin metadata's type argument message: parsed through its parser and written back byte for byte; an unknown projection number is kept as an unknown field. */
public class RequestFilterTest {
    private static RequestFilter parse(byte[] bytes) {
        // Each call wraps the bytes in a fresh CodedInput, so parsing starts at the first byte.
        return (RequestFilter) RequestFilter.PARSER.parse(new CodedInput(CodedInputStream.newInstance(bytes)), null);
    }

    private static byte[] write(RequestFilter message) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutput output = CodedOutput.newInstance(bytes, 64);
        message.writeTo(output);
        // The output is flushed before toByteArray, so nothing written stays behind in the
        // output's buffer.
        output.flush();
        return bytes.toByteArray();
    }

    @Test
    public void roundTrip() throws Exception {
        byte[] encoded = {0x08, 0x01, 0x12, 0x02, 0x08, 0x05, 0x18, 0x07};
        RequestFilter message = parse(encoded);
        assertSame(Variance.OUT, message.visibility);
        assertEquals(7, message.value);
        // The reported size must equal the input length, because writing back reproduces exactly
        // those bytes.
        assertEquals(encoded.length, message.getSerializedSize());
        assertArrayEquals(encoded, write(message));
    }

    @Test
    public void unknownProjectionIsKeptAsUnknownField() throws Exception {
        byte[] encoded = {0x08, 0x09};
        RequestFilter message = parse(encoded);
        // The unrecognised number leaves visibility at INV instead of failing the parse, and write
        // still returns the original bytes.
        assertSame(Variance.INV, message.visibility);
        assertArrayEquals(encoded, write(message));
    }
}
