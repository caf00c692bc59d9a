package unnamed;

import android.content.Context;

/**
 * Written from its caller (ReaderCoroutine kind 6, which installs it as ReaderGlobals.contextHandler; kind 5): the
 * navigation host's context step, holding the host's context and its appearance state. Nothing in the tree calls
 * the handler yet, so it has only what its caller gives it.
 */
public final class ReaderFactoryStep {
    public final int kind;
    public final Context context;
    public final MutableStateHolder appearanceState;

    public ReaderFactoryStep(int kind, Context context, MutableStateHolder appearanceState) {
        this.kind = kind;
        this.context = context;
        this.appearanceState = appearanceState;
    }
}
