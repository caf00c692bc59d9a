package unnamed;

import com.google.protobuf.MessageLite;

/** Stand-in (protobuf's GeneratedExtension): an extension's containing message (a) and descriptor (d). */
public final class xj2 {
    public final MessageLite a;
    public final Descriptor d;

    public xj2(MessageLite containing, int number) {
        this.a = containing;
        this.d = new Descriptor(number);
    }

    /** The extension's field number is l. */
    public static final class Descriptor {
        public final int l;

        public Descriptor(int number) {
            this.l = number;
        }
    }
}
