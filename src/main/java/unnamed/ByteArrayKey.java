/*
 * Wraps a byte array and a length as a hash key. The hash is computed once, and equality compares
 * only the first length bytes.
 */
package unnamed;

public final class ByteArrayKey {
    public final byte[] bytes;
    public final int hash;
    public final int length;

    public ByteArrayKey(int i, byte[] bArr) {
        this.bytes = bArr;
        this.length = i;
        int i2;
        if (bArr == null) {
            i2 = 0;
        } else {
            // The hash starts at length + 1 and folds the bytes from last to first as h * 257 ^
            // byte. For length 2 and bytes {1, 2}: 3, then 771 ^ 2 = 769, then 197633 ^ 1 =
            // 197632. A null array hashes to 0.
            i2 = i + 1;
            while (--i >= 0) {
                i2 = (i2 * 257) ^ bArr[i];
            }
        }
        this.hash = i2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
        byte[] bArr = byteArrayKey.bytes;
        int i = byteArrayKey.length;
        int i2 = this.length;
        if (i2 != i) {
            return false;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            if (this.bytes[i3] != bArr[i3]) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.hash;
    }
}
