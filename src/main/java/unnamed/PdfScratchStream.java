package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/** Stream whose data is kept in 4096-byte blocks of a shared scratch file. */
public final class PdfScratchStream implements PdfStreamBase {

	/** Block index in the scratch file for each block of the stream. */
	public int blockTable[];
	/** Number of blocks currently in use. */
	public int blockCount;

	/**
	 * All streams on one scratch file share its file pointer, pool and cached block, so every
	 * access holds scratch.lock.
	 */
	public final ScratchFile scratch;
	/** Position in bytes within the stream. */
	public long position;
	/** Length in bytes of the stream. */
	public long length;
	/** Whether the stream is closed. */
	public boolean closed;

	public PdfScratchStream(ScratchFile scratch) {
		this.scratch = scratch;
		ScratchFile.defaults();
		// The table grows by copy once blockCount reaches its length.
		this.blockTable = ScratchFile.INITIAL_BLOCKS;
	}

	/** Reports an error unless the stream and its scratch file are open, then runs any cancellation hook. */
	public void checkOpen() {
		if (this.closed) {
			ExceptionThrower.throwIoException("PDF stream buffer is closed");
			return;
		}
		if (this.scratch.closed) {
			ExceptionThrower.throwIoException("PDF scratch file is closed");
			return;
		}

		/* Give any cancellation hook a chance to run before the operation. */
		Function0 cancel = (Function0) PdfOpener.cancelHook.get();
		if (cancel != null) cancel.invoke();
	}

	/** Releases underlying scratch blocks back to the pool. */
	public void releaseBlocks() {
		// Freed blocks go back to the file's pool for reuse by any stream; a closed file takes
		// none back.
		for (int i = 0, n = this.blockCount; i < n; ++i) {
			int pool_index = this.blockTable[i];
			ScratchFile file = this.scratch;

			if (!file.closed) {
				file.pool[file.poolSize++] = pool_index;
				// A reused block gets new data, so a cached copy of it must not be served.
				if (file.cachedBlock == pool_index) file.cachedBlock = -1;
			}
		}
		ScratchFile.defaults();
		this.blockTable = ScratchFile.INITIAL_BLOCKS;
		this.blockCount = 0;
		this.position = 0;
		this.length = 0;
	}

	@Override public long length() {
		synchronized (this.scratch.lock) {
			checkOpen();
			return this.length;
		}
	}

	@Override public long getPosition() {
		synchronized (this.scratch.lock) {
			checkOpen();
			return this.position;
		}
	}

	@Override public void seek(long offset) throws IOException {
		synchronized (this.scratch.lock) {
			checkOpen();
			if (offset < 0) throw new IOException("Negative PDF stream seek offset");
			// Seeking to exactly length is allowed so writes can append; seeking further would
			// leave a gap with no block behind it.
			if (offset > this.length) throw new EOFException("Cannot seek past PDF stream end");
			this.position = offset;
		}
	}

	@Override public void unread(int n) throws IOException {
		synchronized (this.scratch.lock) {
			// Unreading more than was read gives a negative offset, which seek rejects.
			seek(this.position - n);
		}
	}

	@Override public boolean atEnd() {
		synchronized (this.scratch.lock) {
			checkOpen();
			return this.position >= this.length;
		}
	}

	/**
	 * Returns the scratch block holding the current position, acquiring a new block when the
	 * position lies just past the last block of the stream.
	 */
	public int allocateBlock() throws IOException {
		// For example position 8200 is block 2, offset 8. Seek keeps position at most length, so
		// the block index never exceeds blockCount and only an append is needed.
		long block = this.position / 4096L;

		if (block >= Integer.MAX_VALUE) {
			ExceptionThrower.throwIoException("PDF stream is too large");
			return 0;
		}
		int blockIndex = (int) block;
		if (blockIndex == this.blockCount) {
			/* Append a block to the lookup table. */
			if (this.blockCount == this.blockTable.length) {
				// Doubles with a floor of 4, so capacity 0 becomes 4 and 4 becomes 8.
				this.blockTable = Arrays.copyOf(this.blockTable, (int) Math.min((long) Integer.MAX_VALUE, Math.max(4L, this.blockCount * 2L)));
			}
			/* Acquire a free block. */
			{
				ScratchFile file = this.scratch;
				int i;

				// Freed blocks are reused first; only an empty pool extends the file.
				if (file.poolSize > 0) i = file.pool[--file.poolSize];
				else {
					i = file.nextBlock;
					if (i == Integer.MAX_VALUE) {
						ExceptionThrower.throwIoException("PDF scratch file is too large");
						return 0;
					}
					// The pool stays at least as long as the number of blocks ever issued, so
					// releaseBlocks can push every block back without resizing.
					if (i == file.pool.length) {
						file.pool = Arrays.copyOf(file.pool, (int) Math.min((long) Integer.MAX_VALUE, Math.max(16L, i * 2L)));
					}
					if (i >= file.capacity) {
						// Extends the file 64 blocks at a time; block 0 sets capacity 64, a length
						// of 262144 bytes.
						int capacity = (int) Math.min((long) Integer.MAX_VALUE, i + 64L);
						file.file.setLength(capacity * 4096L);
						file.capacity = capacity;
					}
					file.nextBlock += 1;
				}
				this.blockTable[this.blockCount] = i;
			}
			this.blockCount += 1;
		}
		return this.blockTable[blockIndex];
	}

	@Override public byte[] readBytes(int length) throws IOException {
		synchronized (this.scratch.lock) {
			checkOpen();
			if (length < 0) throw new IllegalArgumentException("Negative read length");
			if ((long) length > this.length - this.position) throw new EOFException("PDF stream ended early");

			byte[] buffer = new byte[length];
			read(buffer, 0, length);
			return buffer;
		}
	}

	@Override public void write(byte[] buffer) throws IOException {
		// Fails fast with NullPointerException on a null buffer.
		buffer.getClass();
		write(buffer, 0, buffer.length);
	}

	@Override public int read(byte[] buffer) throws IOException {
		buffer.getClass();
		return read(buffer, 0, buffer.length);
	}

	@Override public int read() throws IOException {
		ScratchFile storage = this.scratch;
		synchronized (storage.lock) {
			checkOpen();
			// Checked before the table lookup, because at the end the position may name a block
			// not yet allocated.
			if (this.position >= this.length) return -1;

			int index = this.blockTable[(int) (this.position / 4096L)];
			// Only a miss reloads the whole 4096-byte block; writes reset cachedBlock to force
			// this.
			if (storage.cachedBlock != index) {
				storage.file.seek((long) index * 4096L);
				storage.file.readFully(storage.buffer);
				storage.cachedBlock = index;
			}
			return storage.buffer[(int) (this.position++ % 4096L)] & 0xff;
		}
	}

	@Override public int read(byte[] buffer, int offset, int length) throws IOException {
		buffer.getClass();
		{
			ScratchFile storage = this.scratch;
			synchronized (storage.lock) {
				checkOpen();
				// The or catches either value being negative, and the subtraction avoids overflow
				// in offset + length.
				if ((offset | length) < 0 || length > buffer.length - offset) throw new IndexOutOfBoundsException();
				// A zero-length request returns 0 even at the end of the stream.
				if (length == 0) return 0;
				if (this.position >= this.length) return -1;

				// Clamped to the bytes remaining, so the int cast cannot overflow.
				int integral = (int) Math.min(length, this.length - this.position);
				int operated = 0;

				while (operated < integral) {
					/* Give any cancellation hook a chance to run before each block. */
					Function0 cancel = (Function0) PdfOpener.cancelHook.get();
					if (cancel != null) cancel.invoke();

					int index = this.blockTable[(int) (this.position / 4096L)];
					int offset_ = (int) (this.position % 4096L);
					// Copying stops at each block boundary because consecutive stream blocks need
					// not be adjacent in the file; reading 100 bytes at 4090 takes 6, then 94.
					int delta = Math.min(integral - operated, 4096 - offset_);
					storage.file.seek((long) index * 4096L + offset_);
					storage.file.readFully(buffer, offset + operated, delta);
					operated += delta;
					this.position += delta;
				}
				return integral;
			}
		}
	}

	@Override public void write(int ch) throws IOException {
		ScratchFile storage = this.scratch;
		synchronized (storage.lock) {
			checkOpen();

			// allocateBlock runs first so a write at a block boundary at the end appends a block.
			storage.file.seek((long) allocateBlock() * 4096L + this.position % 4096L);
			/* Ensure that the new data is read if the file storage is reloading the cached block. */
			storage.cachedBlock = -1;
			storage.file.write(ch);
			// Overwriting inside the stream leaves length unchanged; only writing past the end
			// grows it.
			this.length = Math.max(this.length, ++this.position);
		}
	}

	@Override public void write(byte[] buffer, int offset, int length) throws IOException {
		buffer.getClass();

		ScratchFile storage = this.scratch;
		synchronized (storage.lock) {
			checkOpen();
			if ((offset | length) < 0 || length > buffer.length - offset) throw new IndexOutOfBoundsException();

			int operated = 0;

			while (operated < length) {
				/* Give any cancellation hook a chance to run before each block. */
				Function0 cancel = (Function0) PdfOpener.cancelHook.get();
				if (cancel != null) cancel.invoke();

				int index = allocateBlock();
				int offset_ = (int) (this.position % 4096L);
				int delta = Math.min(length - operated, 4096 - offset_);
				storage.file.seek((long) index * 4096L + offset_);
				/* Ensure that the new data is read if the file storage is reloading the cached block. */
				storage.cachedBlock = -1;
				storage.file.write(buffer, offset + operated, delta);
				operated += delta;
				this.position += delta;
				this.length = Math.max(this.length, this.position);
			}
		}
	}

	@Override public int peek() throws IOException {
		int peeked = -1;

		synchronized (this.scratch.lock) {
			// Read and step back happen under one lock so no other caller can move the position in
			// between.
			peeked = read();
			if (peeked >= 0) position -= 1;
		}
		return peeked;
	}

	@Override public void close() {
		synchronized (this.scratch.lock) {
			// Blocks are released only once, so a second close cannot push duplicates into the
			// pool.
			if (!this.closed) {
				this.closed = true;
				releaseBlocks();
			}
		}
	}

	@Override public boolean isClosed() {
		synchronized (this.scratch.lock) {
			// A closed scratch file closes every stream on it.
			return this.closed || this.scratch.closed;
		}
	}
}
