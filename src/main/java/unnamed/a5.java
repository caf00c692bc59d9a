package unnamed;

/** Written from its caller (SectionContentLambda kind 0, rememberSaveable's initial value): kind 10 is a collapsed (false) flag state. */
public final class a5 implements ah2 {
    public final int kind;

    public a5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return mp3.y(Boolean.FALSE);
    }
}
