/*
 * A two-argument lambda that replays a ListFactory.render call with its captured payload, state
 * holder, scope, callback and cleanup. It takes the composer from the first argument. The changed
 * flags passed on have bit 0x1 set and go through ChangedFlags.update.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper extends Lambda implements Function2 {
    public final ReaderSession2 payload;

    public final Modifier2 stateHolder;

    public final CoroutineScope scope;

    public final SuspendStep callback;

    public final Cleanup composerRef;

    public final int changedFlags;

    public ComposeWrapper(ReaderSession2 value, Modifier2 mutableState, CoroutineScope rememberCoroutineScope, SuspendStep function1, Cleanup compositionLocal, int n) {
        super(2);
        this.payload = value;
        this.stateHolder = mutableState;
        this.scope = rememberCoroutineScope;
        this.callback = function1;
        this.composerRef = compositionLocal;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        final int w = ChangedFlags.update(this.changedFlags | 0x1);
        ListFactory.render(this.payload, this.stateHolder, this.scope, this.callback, this.composerRef, composer, w);
        return UnitObject.INSTANCE;
    }
}
