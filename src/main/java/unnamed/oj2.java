package unnamed;

/** Stand-in (protobuf's GeneratedMessageLite.Builder): a builder over its message l; d_2 copies it. */
public abstract class oj2 implements Cloneable {
    public final zj2 l;

    public oj2(zj2 message) {
        this.l = message;
    }

    public final Object d_2() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
