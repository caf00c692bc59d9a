/*
 * Encodes a byte string in constructed, indefinite-length form. It writes tag 4 | 32 and a 128
 * length octet, then either the given child elements or the own bytes cut into primitive tag-4
 * chunks, and ends with two zero octets. encodedLength follows the same steps as encode, so both
 * give the same size. concatBytes joins the byte arrays of several elements into one.
 */
package unnamed;

import java.io.IOException;

public final class ConstructedOctetString extends EncodableBytes {
    public final EncodableBytes[] children;
    public final int chunkSize;

    static {
        new ConstructedOctetString(EncodableBytes.EMPTY, null);
    }

    public ConstructedOctetString(byte[] bArr, EncodableBytes[] encodableBytesArr) {
        super(bArr);
        this.children = encodableBytesArr;
        this.chunkSize = 1000;
    }

    /**
     * Zero elements give EMPTY, and one element gives that element's own array back without
     * copying. Otherwise the lengths are summed first and each array is copied in order: arrays of
     * 2 and 3 bytes give a 5-byte result, with the second array starting at offset 2.
     */
    public static byte[] concatBytes(EncodableBytes[] encodableBytesArr) {
        int length = encodableBytesArr.length;
        if (length != 0) {
            if (length != 1) {
                int i = 0;
                for (int i2 = 0; i2 < length; i2++) {
                    i += encodableBytesArr[i2].bytes.length;
                }
                byte[] bArr = new byte[i];
                int i3 = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    byte[] bArr2 = encodableBytesArr[i4].bytes;
                    System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                    i3 += bArr2.length;
                }
                return bArr;
            }
            return encodableBytesArr[0].bytes;
        }
        return EncodableBytes.EMPTY;
    }

    @Override
    public final void encode(DerWriter writer, boolean z) throws IOException {
        writer.writeTag(4 | 32, z);
        // indefinite length, closed by the two zero octets at the end
        writer.writeByte(128);
        EncodableBytes[] encodableBytesArr = this.children;
        if (encodableBytesArr == null) {
            int i = 0;
            while (true) {
                byte[] bArr = this.bytes;
                if (i >= bArr.length) {
                    break;
                }
                // Each chunk holds at most chunkSize bytes, so 2500 bytes are written as chunks of
                // 1000, 1000 and 500.
                int min = Math.min(bArr.length - i, this.chunkSize);
                int i2 = EncodingDefaults.value;
                writer.writeTag(4, true);
                writer.writeLength(min);
                writer.writeBytes(bArr, i, min);
                i += min;
            }
        } else {
            // When children are given, they are written in place of the chunked bytes.
            writer.writeElements(encodableBytesArr);
        }
        writer.writeByte(0);
        writer.writeByte(0);
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    @Override
    public final int encodedLength(boolean z) {
        // tag (when written), length octet and two end-of-contents octets
        int i = z ? 4 : 3;
        EncodableBytes[] encodableBytesArr = this.children;
        if (encodableBytesArr != null) {
            for (int i2 = 0; i2 < encodableBytesArr.length; i2++) {
                // Each child counts its full encoding, tag included.
                i += encodableBytesArr[i2].encodedLength(true);
            }
            return i;
        }
        byte[] bArr = this.bytes;
        int length = bArr.length;
        int i3 = this.chunkSize;
        int i5 = EncodingDefaults.value;
        // Every full chunk costs lengthOfEncoding(chunkSize, true). With 2500 bytes there are 2500
        // / 1000 = 2 full chunks, and the 500-byte remainder below adds one more, matching the
        // three chunks that encode writes.
        int i4 = i + ((length / i3) * DerWriter.lengthOfEncoding(i3, true));
        int length2 = bArr.length - ((length / i3) * i3);
        return length2 > 0 ? i4 + DerWriter.lengthOfEncoding(length2, true) : i4;
    }
}
