package unnamed;

/**
 * Written from its caller (ReadingStateMachine label 3): the DisposableEffect's result; the registration stays with
 * the record's registry, so there is nothing to release here (kind 1).
 */
public final class Suspension implements Disposable2 {
    public final int kind;

    public Suspension(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
