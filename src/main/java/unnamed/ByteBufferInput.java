/*
 * Reads a whole input stream into memory when constructed, then serves reads, seeks and big-endian
 * multi-byte values from that byte array. One int cursor is shared by every read method: each read
 * moves it forward and seek sets it. toInputStream always starts at byte zero and ignores the
 * cursor.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;

public final class ByteBufferInput extends InputBase {

	public byte[] buffer;
	public int position;

	public ByteBufferInput(FilterInputStream stream) {
		super();
		this.buffer = null;
		this.position = 0;
		try {
			try {
				// available() only sets the starting capacity. The loop copies 1024-byte chunks
				// until read returns -1. The stream is closed in finally even if reading fails,
				// and any throwable is rethrown unchecked through sneakyThrow.
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream(((InputStream) stream).available());
				byte[] buffer = new byte[1024];

				while (true) {
					int n = ((InputStream) stream).read(buffer);
					if (n == -1) break;
					outputStream.write(buffer, 0, n);
				}
				this.buffer = outputStream.toByteArray();
			} finally {
				stream.close();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public long getLength() {
		return (long) this.buffer.length;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) {
		if (this.position < this.buffer.length) {
			// Copies no more than what remains. For example, with 10 bytes left and a length of
			// 64, count is 10 and the next call returns -1.
			int count = Math.min(length, this.buffer.length - this.position);
			System.arraycopy(this.buffer, this.position, buffer, offset, count);
			this.position += count;
			return count;
		}
		else return -1;
	}

	@Override
	public void seek(long position) {
		// Seeking past the end is allowed, and later reads then return -1. Offsets above
		// Integer.MAX_VALUE are rejected because the cursor is an int.
		if (position < 0L || position > (long) Integer.MAX_VALUE) {
			ExceptionThrower.throwIoException(HashCombiner.concat("Illegal seek position: ", position));
			return;
		}
		this.position = (int) position;
	}

	@Override
	public long position() {
		return (long) this.position;
	}

	@Override
	public InputStream toInputStream() {
		return (InputStream) new ByteArrayInputStream(this.buffer);
	}

	@Override
	public void close() {
	}

	@Override
	public int readUnsignedShort() {
		int b1 = this.read();
		int b2 = this.read();
		// If either byte is -1 the OR is negative, so a short buffer goes to Logger2.fail instead
		// of building a value. For example, bytes 0x12 and 0x34 give 0x1234.
		if ((b1 | b2) >= 0) return (b1 << 8) + (b2 << 0);
		Logger2.fail();
		return 0;
	}

	public int readInt() {
		int b1 = this.read();
		int b2 = this.read();
		int b3 = this.read();
		int b4 = this.read();
		if ((b1 | b2 | b3 | b4) >= 0) return (b1 << 24) + (b2 << 16) + (b3 << 8) + (b4 << 0);
		Logger2.fail();
		return 0;
	}

	@Override
	public long readLong() {
		// The mask stops the low half from sign-extending. For example, a high int of 1 and a low
		// int of -1 give 0x1_FFFF_FFFF.
		return ((long) readInt() << 32) + (0xffff_ffffL & readInt());
	}

	@Override
	public short readShort() {
		int b1 = this.read();
		int b2 = this.read();
		if ((b1 | b2) >= 0) return (short) ((b1 << 8) + (b2 << 0));
		Logger2.fail();
		return (short) 0;
	}

	@Override
	public int read() {
		if (this.position >= this.buffer.length) return -1;
		byte value = this.buffer[this.position++];
		// Maps a signed byte into 0..255, so byte -1 becomes 255.
		return (value + 256) % 256;
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
