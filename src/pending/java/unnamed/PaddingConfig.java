package unnamed;

public final class PaddingConfig {
    public final ClassSerializer serializer;

    public final SuspendStep handler;

    /**
     * Both arguments must be non-null; getClass throws NullPointerException otherwise.
     */
    public PaddingConfig(ClassSerializer scope, SuspendStep handler) {
        scope.getClass();
        handler.getClass();
        this.serializer = scope;
        this.handler = handler;
    }
}
