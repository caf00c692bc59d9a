package unnamed;

/**
 * Written from its callers (DeferredCall's default kind, the restart of its content; OwnerContentLambda,
 * ComposeWrapper pass it on): a reader session that shows itself in a composition with one argument.
 */
public interface ReaderSession2 {
    void start(Object argument, Composer composer, int changed);
}
