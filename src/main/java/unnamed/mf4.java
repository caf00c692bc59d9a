package unnamed;

import java.nio.ByteBuffer;

/** Written from its caller (EmojiPresentationTracker): emoji2's flatbuffer MetadataItem table; o is its buffer, l its position, a(field) the field's offset from its vtable (0: absent). */
public final class mf4 {
    public Object o;
    public int l;

    public mf4(ByteBuffer buffer, int position) {
        this.o = buffer;
        this.l = position;
    }

    public int a(int vtableOffset) {
        ByteBuffer buffer = (ByteBuffer) o;
        int vtable = l - buffer.getInt(l);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
