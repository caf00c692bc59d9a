package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in under its compiled name (BatchAction's default kind): kind 5 tells whether a fading
 * snackbar item (l42.Item) shows the given snackbar.
 */
public final class sl6 implements Function1<Object, Boolean> {
    public final int kind;
    public final Object value;

    public sl6(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Boolean invoke(Object item) {
        if (kind != 5) {
            throw new IllegalStateException("sl6 kind " + kind);
        }
        return ObjectUtils.areEqual(((l42.Item) item).key, value);
    }
}
