package unnamed;

/** Written from its caller (AutofillLambda kind 1): Compose's TextLayoutResultProxy; node is the text layout result it holds. */
public final class AutofillEntry {
    public final Object node;

    public AutofillEntry(Object node) {
        this.node = node;
    }
}
