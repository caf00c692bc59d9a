/*
 * Coroutine body with three variants selected by kind, and each constructor sets a different kind.
 * Variant 0 acts on a ListScrollState when active and a Boolean state are both true. Variant 1
 * tells a callback whether active and keepScreenOn both hold. Variant 2 clears state and sets a
 * flag state to false when not active. G creates a fresh instance through o() and runs its r()
 * with UnitValue.a, and o() copies the fields into a new instance of the same variant with the
 * given continuation. Each r() branch passes its argument to ep3.y before anything else.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SuspendableToggle extends u57 implements nh2 {
    public final int kind;
    public final Object subject;
    public final boolean active;
    public final tp4 state;

    /**
     * Variant 1, in which subject is the callback that r() passes a Boolean to.
     */
    public SuspendableToggle(kh2 callback, boolean active, tp4 state, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.subject = callback;
        this.active = active;
        this.state = state;
    }

    @Override
    public final Object G(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.a;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                ((SuspendableToggle) o(continuation, scope)).r(unit);
                return unit;
            case 1:
                ((SuspendableToggle) o(continuation, scope)).r(unit);
                return unit;
            default:
                ((SuspendableToggle) o(continuation, scope)).r(unit);
                return unit;
        }
    }

    @Override
    public final Object r(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.a;
        boolean active = this.active;
        tp4 state = this.state;
        Object subject = this.subject;
        boolean z = false;
        switch (kind) {
            case 0:
                ListScrollState listState = (ListScrollState) subject;
                ep3.y(obj);
                // Runs only when active and state both hold true: if listState.j.a() returns true
                // it first launches na1, and then calls listState.m(0, 0, false) either way.
                if (active && (Boolean) state.getValue()) {
                    if (listState.j.a()) {
                        BlockingRunner.launch(((vp3) listState.f.getValue()).h, null, null, new na1(2, null, listState), 3);
                    }
                    listState.m(0, 0, false);
                }
                return unit;
            case 1:
                ep3.y(obj);
                kh2 callback = (kh2) subject;
                // When active is false, state is never read and the callback gets false; with
                // active true but keepScreenOn false it also gets false.
                if (active && ((EpubPreferences) state.getValue()).keepScreenOn) {
                    z = true;
                }
                callback.x(z);
                return unit;
            default:
                ep3.y(obj);
                // When active is true, this variant changes nothing.
                if (!active) {
                    state.setValue(null);
                    ((tp4) subject).setValue(Boolean.FALSE);
                }
                return unit;
        }
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        int kind = this.kind;
        tp4 state = this.state;
        boolean active = this.active;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                // Each variant is rebuilt through its own constructor so that kind and the role of
                // each field stay paired; for variant 2, state goes before subject to match that
                // constructor's order.
                return new SuspendableToggle(active, (ListScrollState) subject, state, continuation);
            case 1:
                return new SuspendableToggle((kh2) subject, active, state, continuation);
            default:
                return new SuspendableToggle(active, state, (tp4) subject, continuation);
        }
    }

    public SuspendableToggle(boolean active, ListScrollState listState, tp4 state, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.active = active;
        this.subject = listState;
        this.state = state;
    }

    /**
     * Here subject is the flag state that r() sets to false, while state is the one it sets to
     * null.
     */
    public SuspendableToggle(boolean active, tp4 state, tp4 flagState, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.active = active;
        this.state = state;
        this.subject = flagState;
    }
}
