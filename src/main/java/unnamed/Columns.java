package unnamed;

/** Written from its caller LibraryActionTask: the semantics property keys it sets (Compose's SemanticsProperties). */
public final class Columns {
    public static final String TEXT = SemanticsReceiver.TEXT;
    public static final FloatColumn SCORE = new FloatColumn("TraversalIndex");

    private Columns() {
    }
}
