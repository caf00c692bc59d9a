/*
 * Buffers bytes until a full row of packed pixels arrives, lists where the row's colour changes,
 * and codes each change against the previous row's changes. Codes pass bit by bit through
 * writeBits into currentByte, which goes to out each time eight bits fill. Run lengths come from
 * tables that the static block builds from CodeTables, and after rowLimit rows two 12-bit codes
 * close the data.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes rows of 1-bit pixels with two-dimensional codes (pass, vertical and
 * horizontal modes) against the previous row.
 */
public final class RunLengthBitOutputStream extends OutputStream
{
	public final OutputStream out;
	public final int width;
	public final int rowLimit;
	public final int fillOrder;
	/**
	 * Change positions of the previous and current row; write swaps the two arrays every row.
	 */
	public int[] refLine;
	public int[] codingLine;
	public final int rowBytes;
	public final byte[] rowBuffer;
	public int byteIndex = 0;
	public int rowGroupCount = 0;
	public int changeCount = 0;
	public int prevChangeCount = 0;
	public byte currentByte = 0;
	public byte bitCount = 0;

	/**
	 * Short tables are indexed by run length 0 to 63 and long tables by run length / 64 - 1; the
	 * first pair codes white runs and the second pair codes the other colour.
	 */
	public static final CodeEntry[] firstShortCodes = new CodeEntry[64];
	public static final CodeEntry[] firstLongCodes = new CodeEntry[40];
	public static final CodeEntry[] secondShortCodes;
	public static final CodeEntry[] secondLongCodes;

	public RunLengthBitOutputStream(OutputStream out, int width, int rowLimit)
	{
		this.out = out;
		this.width = width;
		this.rowLimit = rowLimit;
		// fillOrder is always 1 here, so writeBits fills each byte starting from its most
		// significant bit.
		fillOrder = 1;
		refLine = new int[width];
		codingLine = new int[width];
		rowBytes = (width + 7) / 8;
		rowBuffer = new byte[rowBytes];
	}

	public final void writeBits(int code, int length) throws IOException
	{
		for (int bitPos = 0; bitPos < length; bitPos++)
		{
			// Takes the low length bits of code, highest first: code 3 with length 3 emits 0, 1,
			// 1.
			int isSet = code >> (length - bitPos - 1) & 1;
			byte current = currentByte;
			currentByte = fillOrder == 1
				? (byte) (current | (isSet != 0 ? 1 << (7 - bitCount % 8) : 0))
				: (byte) (current | (isSet != 0 ? 1 << (bitCount % 8) : 0));
			bitCount++;
			if (bitCount == 8)
			{
				out.write(currentByte);
				currentByte = 0;
				bitCount = 0;
			}
		}
	}

	public final void writeRun(int length, boolean isWhite) throws IOException
	{
		// A white run of 130 gives groupsOf64 = 2, so firstLongCodes[1] is written, then
		// firstShortCodes[2] for the remaining 2.
		int groupsOf64 = length / 64;
		CodeEntry[] longCodeTable = isWhite ? firstLongCodes : secondLongCodes;
		while (groupsOf64 > 0)
		{
			if (groupsOf64 >= longCodeTable.length)
			{
				// the longest make-up code is repeated while the run still exceeds it
				CodeEntry longest = longCodeTable[longCodeTable.length - 1];
				writeBits(longest.bits, longest.length);
				groupsOf64 -= longCodeTable.length;
				continue;
			}
			CodeEntry makeUp = longCodeTable[groupsOf64 - 1];
			writeBits(makeUp.bits, makeUp.length);
			groupsOf64 = 0;
		}
		CodeEntry shortCode = isWhite ? firstShortCodes[length % 64] : secondShortCodes[length % 64];
		writeBits(shortCode.bits, shortCode.length);
	}

	@Override
	public final void close() throws IOException
	{
		out.close();
	}

	@Override
	public final void flush() throws IOException
	{
		out.flush();
	}

	@Override
	public final void write(int val) throws IOException
	{
		rowBuffer[byteIndex] = (byte) val;
		byteIndex++;
		if (byteIndex == rowBytes)
		{
			rowGroupCount++;
			int[] tmpLine = refLine;
			refLine = codingLine;
			codingLine = tmpLine;
			// Before the first row, prevChangeCount is 0, so the first row is coded against a
			// reference with no changes.
			prevChangeCount = changeCount;
			changeCount = 0;
			boolean isWhite = true;
			// collect the positions where the pixel colour changes
			for (int i = 0; i < width; i++)
			{
				int pixelByte = i / 8;
				int pixelBit = i % 8;
				boolean pixelVal = (rowBuffer[pixelByte] >> (7 - pixelBit) & 1) == 1;
				// Set bits are the non-white colour, so the recorded changes alternate between the
				// first 1 bit and the next 0 bit: an 8-pixel row 00111000 gives changes at 2 and
				// 5.
				if (pixelVal == isWhite)
				{
					codingLine[changeCount] = i;
					changeCount++;
					isWhite = !isWhite;
				}
			}
			int codingPos = 0;
			boolean codingIsWhite = true;
			while (codingPos < width)
			{
				int codingStart = width;
				int codingEnd = width;
				for (int j = 0; j < changeCount; j++)
				{
					// Changes at or before codingPos are skipped, except in a white run at
					// position 0, so a change at pixel 0 is still found.
					if (codingPos >= codingLine[j] && (codingPos != 0 || !codingIsWhite))
					{
						continue;
					}
					codingStart = codingLine[j];
					j++;
					if (j < changeCount)
					{
						codingEnd = codingLine[j];
					}
					break;
				}
				int refStart = width;
				int refEnd = width;
				// only changes of the opposite colour on the reference line are considered
				for (int j = codingIsWhite ? 0 : 1; j < prevChangeCount; j += 2)
				{
					if (refLine[j] <= codingPos && (codingPos != 0 || j != 0))
					{
						continue;
					}
					refStart = refLine[j];
					j++;
					if (j < prevChangeCount)
					{
						refEnd = refLine[j];
					}
					break;
				}
				int offset = codingStart - refStart;
				// When the current change lies beyond refEnd, a 4-bit code is written and coding
				// resumes at refEnd in the same colour.
				if (codingStart > refEnd)
				{
					writeBits(1, 4);
					codingPos = refEnd;
					continue;
				}
				// Beyond 3 either way, a 3-bit prefix and both runs are written, and the colour
				// stays unchanged because two runs were coded.
				if (offset > 3 || offset < -3)
				{
					writeBits(1, 3);
					writeRun(codingStart - codingPos, codingIsWhite);
					writeRun(codingEnd - codingStart, !codingIsWhite);
					codingPos = codingEnd;
					continue;
				}
				switch (offset)
				{
					case 3:
						writeBits(3, 7);
						break;
					case 2:
						writeBits(3, 6);
						break;
					case 1:
						writeBits(3, 3);
						break;
					case 0:
						writeBits(1, 1);
						break;
					case -1:
						writeBits(2, 3);
						break;
					case -2:
						writeBits(2, 6);
						break;
					case -3:
						writeBits(2, 7);
						break;
				}
				// refStart + offset equals codingStart, so coding continues from the change just
				// coded, with the colour flipped.
				codingPos = refStart + offset;
				codingIsWhite = !codingIsWhite;
			}
			if (rowGroupCount == rowLimit)
			{
				writeBits(1, 12);
				writeBits(1, 12);
				if (bitCount != 0)
				{
					out.write(currentByte);
				}
				currentByte = 0;
				bitCount = 0;
			}
			byteIndex = 0;
		}
	}

	static
	{
		// The row index fixes the code length, 4 to 12 here and 2 to 13 below, and runs of 64 or
		// more go to index value / 64 - 1, so 128 lands at index 1.
		for (int row = 0; row < 9; row++)
		{
			int length = row + 4;
			short[] codes = CodeTables.firstCodes[row];
			for (int col = 0; col < codes.length; col++)
			{
				short value = CodeTables.firstRunLengths[row][col];
				short bitsValue = codes[col];
				if (value < 64)
				{
					firstShortCodes[value] = new CodeEntry(bitsValue, length);
					continue;
				}
				firstLongCodes[value / 64 - 1] = new CodeEntry(bitsValue, length);
			}
		}
		secondShortCodes = new CodeEntry[64];
		secondLongCodes = new CodeEntry[40];
		for (int row = 0; row < 12; row++)
		{
			int length = row + 2;
			short[] codes = CodeTables.secondCodes[row];
			for (int col = 0; col < codes.length; col++)
			{
				short value = CodeTables.secondRunLengths[row][col];
				short bitsValue = codes[col];
				if (value < 64)
				{
					secondShortCodes[value] = new CodeEntry(bitsValue, length);
					continue;
				}
				secondLongCodes[value / 64 - 1] = new CodeEntry(bitsValue, length);
			}
		}
	}
}
