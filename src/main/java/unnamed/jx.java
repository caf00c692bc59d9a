package unnamed;

/**
 * Written from its caller (AppHelpers.drawStyledBox's semantics, kind 24): a semantics block under
 * its shrunk name that gives the node its label as content description.
 */
public final class jx implements kh2 {
    public final String label;
    public final int kind;

    public jx(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object x(Object receiver) {
        if (kind != 24) {
            throw new IllegalArgumentException("jx kind " + kind);
        }
        Semantics.setLabel((SemanticsReceiver) receiver, label);
        return kotlin.Unit.INSTANCE;
    }
}
