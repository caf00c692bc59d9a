package unnamed;

/** Written from its caller (StateMachineTask, kind 17): a digest byte as two lowercase hex digits. */
public final class DigestByteFormatter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public DigestByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", (Byte) value);
    }
}
