package unnamed;

/** Written from its caller (ComposeBlockLambda mode 2, the error's retry): kind 3 retries the member column (ViewStateHolder.retry). */
public final class ReaderTabsAction implements Callback0 {
    private final int kind;
    private final ViewStateHolder holder;

    public ReaderTabsAction(int kind, ViewStateHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalArgumentException("ReaderTabsAction kind " + kind);
        }
        holder.retry();
        return kotlin.Unit.INSTANCE;
    }
}
