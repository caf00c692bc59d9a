/*
 * Holds a MessageLite, an info string and an objects array, and decodes an int flags value from
 * the start of the string; getKind reads two bits of those flags.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoMessageInfo {
    public final String info;
    public final int flags;
    public final Object[] objects;
    public final MessageLite messageInfo;

    public ProtoMessageInfo(
            MessageLite msgInfo,
            String info,
            Object[] objects
    ) {
        this.messageInfo = msgInfo;
        this.info = info;
        this.objects = objects;
        // The flags are stored as 13-bit chunks in chars at or above 0xD800, ended by a smaller char.
        int first = info.charAt(0);
        // A first char below 0xD800 is the whole value, so 'A' gives flags 65; an empty info
        // string throws StringIndexOutOfBoundsException.
        if (first < '\ud800') {
            this.flags = first;
        } else {
            int value = first & 8191;
            int shift = 13;
            int index = 1;

            int next;
            while ((next = info.charAt(index++)) >= '\ud800') {
                value |= (next & 8191) << shift;
                shift += 13;
            }

            this.flags = value | next << shift;
        }
    }

    public final int getKind() {
        int flags = this.flags;
        // Bit 0 takes precedence over bit 2: flags 5 gives 1, flags 4 gives 3, and flags 0 gives
        // 2.
        if ((flags & 1) != 0) {
            return 1;
        } else {
            return (flags & 4) == 4 ? 3 : 2;
        }
    }
}
