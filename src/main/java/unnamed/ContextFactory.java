package unnamed;

import kotlin.jvm.functions.Function0;

/** Factories over a context by kind: 6 makes the navigation host (rememberNavController's init). */
public final class ContextFactory implements Function0<Object> {
    public final android.content.Context context;
    public final int kind;

    public ContextFactory(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return new ReaderRepository(context);
            default:
                throw new IllegalArgumentException("ContextFactory kind " + kind);
        }
    }
}
