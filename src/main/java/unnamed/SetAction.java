package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller, LambdaDispatcher3 kind 24 (kind 14 is the only one it makes): given each
 * state the reader observed, it marks the ReaderSync changed when the applied set holds it.
 */
public final class SetAction implements Function1<Object, Object> {
    public final int kind;
    public final Set applied;
    public final ReaderSync sync;

    public SetAction(int kind, Set applied, ReaderSync sync) {
        this.kind = kind;
        this.applied = applied;
        this.sync = sync;
    }

    public void accept(Object state) {
        if (applied.contains(state)) {
            sync.changed = true;
        }
    }

    @Override
    public Object invoke(Object state) {
        accept(state);
        return UnitValue.INSTANCE;
    }
}
