/*
 * Converts between base-64 text and bytes: decode reads a string's UTF-8 bytes through a lookup
 * table, and encode maps each 6-bit group through a second table. decode takes four characters at
 * a time on a fast path and drops to a per-character state machine when a character's table entry
 * is negative; that machine handles skipped characters, padding and partial trailing groups.
 * encode writes four characters per three input bytes and pads the last group with '='. Both
 * methods are static and share no state apart from the two tables.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Base64Codec {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Table entries of -1 are skipped wherever they appear, -2 marks padding, and any other
     * negative entry makes the input invalid; every break invalid ends in ErrorUtil.fail.
     */
    public static byte[] decode(String text) {
        byte[] bytes = text.getBytes(UTF_8);
        int length = bytes.length;
        // Upper bound for the output, since four characters give at most three bytes: eight
        // characters allow six bytes. Skipped or padding characters only make the result shorter,
        // which the trim at the end handles.
        int capacity = length * 3 / 4;
        byte[] output = new byte[capacity];
        int[] table = Base64CodecTables.DECODE_TABLE;
        int position = 0;
        // Characters of the current group seen so far; 4 and 5 mean padding is being read
        int state = 0;
        int value = 0;
        int outputLength = 0;
        invalid:
        {
            while (position < length) {
                if (state == 0) {
                    // Fast path for whole groups of four valid characters
                    while (position + 4 <= length) {
                        // A negative table entry keeps its sign bit after the left shift, so the
                        // OR is negative whenever any of the four characters is not a plain digit.
                        // Digits 19, 22, 5, 46 give 0x4D616E, which splits into bytes 0x4D, 0x61,
                        // 0x6E.
                        value = table[bytes[position] & 0xff] << 18 | table[bytes[position + 1] & 0xff] << 12
                                | table[bytes[position + 2] & 0xff] << 6 | table[bytes[position + 3] & 0xff];
                        if (value < 0) {
                            // Leaves position at the start of this group, so the state machine
                            // below rereads the same four characters one at a time.
                            break;
                        }
                        output[outputLength + 2] = (byte) value;
                        output[outputLength + 1] = (byte) (value >> 8);
                        output[outputLength] = (byte) (value >> 16);
                        outputLength += 3;
                        position += 4;
                    }
                    // All input was consumed in whole groups; state is still 0, so the final
                    // switch adds nothing.
                    if (position >= length) {
                        break;
                    }
                }
                int digit = table[bytes[position] & 0xff];
                switch (state) {
                    case 0:
                        if (digit < 0) {
                            if (digit != -1) {
                                break invalid;
                            }
                        } else {
                            state++;
                            value = digit;
                        }
                        break;
                    case 1:
                        if (digit < 0) {
                            if (digit != -1) {
                                break invalid;
                            }
                        } else {
                            value = digit | value << 6;
                            state++;
                        }
                        break;
                    case 2:
                        if (digit < 0) {
                            // Padding after two digits: the top eight of the 12 bits in value form
                            // one byte, and value >> 4 drops the four unused low bits. State 4
                            // then requires a second padding entry.
                            if (digit == -2) {
                                output[outputLength] = (byte) (value >> 4);
                                state = 4;
                                outputLength++;
                            } else if (digit != -1) {
                                break invalid;
                            }
                        } else {
                            value = digit | value << 6;
                            state++;
                        }
                        break;
                    case 3:
                        if (digit >= 0) {
                            value = digit | value << 6;
                            output[outputLength + 2] = (byte) value;
                            output[outputLength + 1] = (byte) (value >> 8);
                            output[outputLength] = (byte) (value >> 16);
                            outputLength += 3;
                            state = 0;
                        } else if (digit == -2) {
                            output[outputLength + 1] = (byte) (value >> 2);
                            output[outputLength] = (byte) (value >> 10);
                            outputLength += 2;
                            state = 5;
                        } else if (digit != -1) {
                            break invalid;
                        }
                        break;
                    case 4:
                        if (digit == -2) {
                            state++;
                        } else if (digit != -1) {
                            break invalid;
                        }
                        break;
                    // Once padding is complete, only skipped characters may follow.
                    case 5:
                        if (digit != -1) {
                            break invalid;
                        }
                        break;
                    default:
                        break;
                }
                position++;
            }
            // Resolves a group cut short without padding. One leftover digit cannot form a byte,
            // two digits give one byte and three give two. A single padding mark (state 4) is
            // incomplete and is rejected.
            switch (state) {
                case 1:
                    break invalid;
                case 2:
                    output[outputLength] = (byte) (value >> 4);
                    outputLength++;
                    break;
                case 3:
                    output[outputLength] = (byte) (value >> 10);
                    output[outputLength + 1] = (byte) (value >> 2);
                    outputLength += 2;
                    break;
                case 4:
                    break invalid;
                default:
                    break;
            }
            // Returns the buffer as it is when nothing was skipped or padded, which saves the
            // copy.
            if (outputLength == capacity) {
                return output;
            }
            byte[] trimmed = new byte[outputLength];
            System.arraycopy(output, 0, trimmed, 0, outputLength);
            return trimmed;
        }
        ErrorUtil.fail("bad base-64");
        return null;
    }

    public static byte[] encode(byte[] input) {
        int length = input.length;
        byte[] table = Base64CodecTables.ENCODE_TABLE;
        int fullSize = length / 3 * 4;
        // Three bytes become four characters, and a remainder takes one full padded group: 5 input
        // bytes give 4 + 4 = 8 characters.
        byte[] output = new byte[length % 3 > 0 ? fullSize + 4 : fullSize];
        int position = 0;
        int outputPosition = 0;
        // Line break counter; it starts below zero, so no line breaks are written
        int lineGroups = -1;
        while (position + 3 <= length) {
            int value = (input[position] & 0xff) << 16 | (input[position + 1] & 0xff) << 8
                    | input[position + 2] & 0xff;
            output[outputPosition] = table[value >> 18 & 0x3f];
            output[outputPosition + 1] = table[value >> 12 & 0x3f];
            output[outputPosition + 2] = table[value >> 6 & 0x3f];
            output[outputPosition + 3] = table[value & 0x3f];
            outputPosition += 4;
            if (--lineGroups == 0) {
                output[outputPosition] = 10;
                outputPosition++;
                lineGroups = 19;
            }
            position += 3;
        }
        // One byte left: shifting it left by 4 pads it to 12 bits, giving two 6-bit indices,
        // followed by two ASCII '=' (61). For example, 0x4D becomes 0x4D0, which gives indices 19
        // and 16.
        if (position == length - 1) {
            int value = (input[position] & 0xff) << 4;
            output[outputPosition] = table[value >> 6 & 0x3f];
            output[outputPosition + 1] = table[value & 0x3f];
            output[outputPosition + 2] = 61;
            output[outputPosition + 3] = 61;
            return output;
        }
        // Two bytes left: shifting them to 18 bits gives three indices, followed by one '='.
        if (position == length - 2) {
            int value = (input[position] & 0xff) << 10 | (input[position + 1] & 0xff) << 2;
            output[outputPosition] = table[value >> 12 & 0x3f];
            output[outputPosition + 1] = table[value >> 6 & 0x3f];
            output[outputPosition + 2] = table[value & 0x3f];
            output[outputPosition + 3] = 61;
        }
        return output;
    }
}
