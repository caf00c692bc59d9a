package unnamed;

/**
 * Written from its caller (ReaderCoroutine kind 6, which installs it as ReaderGlobals.optionsHandler; kind 2): the
 * navigation host's book-opening step, holding the navigator, the pending book target and the open counter
 * (KneeNavigation.openBook's arguments). Nothing in the tree calls the handler yet, so it has only what its caller
 * gives it.
 */
public final class ReaderFactoryStep2 {
    public final int kind;
    public final ReaderRepository navigator;
    public final MutableStateHolder pendingTarget;
    public final ReaderOptions openCounter;

    public ReaderFactoryStep2(ReaderRepository navigator, MutableStateHolder pendingTarget, ReaderOptions openCounter, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.pendingTarget = pendingTarget;
        this.openCounter = openCounter;
    }
}
