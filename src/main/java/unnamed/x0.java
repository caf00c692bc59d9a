package unnamed;

/** Written from its caller (ReaderContentLambda variant 0, kind 8): opens a list item: keeps it as the pending one, then hands it to onOpen. */
public final class x0 implements kh2 {
    private final kh2 onOpen;
    private final android.content.Context context;
    private final tp4 pending;

    public x0(kh2 onOpen, android.content.Context context, tp4 pending, int kind) {
        this.onOpen = onOpen;
        this.context = context;
        this.pending = pending;
    }

    @Override
    public Object x(Object item) {
        pending.setValue(item);
        return onOpen.invoke(item);
    }
}
