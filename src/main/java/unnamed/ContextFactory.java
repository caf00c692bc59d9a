package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Factories over a context by kind: 6 makes the navigation host (rememberNavController's init,
 * createNavController: the host with the composable navigator added).
 */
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
                ReaderRepository host = new ReaderRepository(context);
                host.navigator.listeners.add(new ComposableNavigator());
                return host;
            default:
                throw new IllegalArgumentException("ContextFactory kind " + kind);
        }
    }
}
