package unnamed;

/** Written from its caller (MultiStepLambda kind 0): on dispose the holder's launcher is dropped, so later launches can't reach it. */
public final class LauncherDisposer implements Disposable2 {
    public final int kind;
    public final LauncherHolder holder;

    public LauncherDisposer(int kind, LauncherHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void dispose() {
        holder.launcher = null;
    }
}
