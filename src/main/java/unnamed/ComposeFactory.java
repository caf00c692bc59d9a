package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Factories by kind: 8 is a Saver (Compose SaverKt.Saver) made of its save step (scope, value) ->
 * saved form and its restore step (saved form) -> value; the navigation host's saver is one.
 */
public final class ComposeFactory {
    public final int kind;
    public final Object save;
    public final Object restore;

    public ComposeFactory(int kind, Object save, Object restore, boolean unused) {
        if (kind != 8) throw new IllegalArgumentException("ComposeFactory kind " + kind);
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }

    public Object save(Object scope, Object value) {
        return ((Function2) save).invoke(scope, value);
    }

    public Object restore(Object saved) {
        return ((Function1) restore).invoke(saved);
    }
}
