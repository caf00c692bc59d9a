package unnamed;

/**
 * Written from its callers (the settings and guide screens, ReaderTask, LambdaDispatcher2,
 * DispatchProducer kind 18, ComposeContentLambda kind 9; AndroidX's ActivityResultLauncher): starts what its contract
 * names with an input; the result goes to the callback it was registered with.
 */
public abstract class CacheSettings implements ef4, ResultLauncher {
    @Override
    public abstract void launch(Object input);

    /** launch under DispatchProducer's name for it. */
    public final void submit(Object input) {
        launch(input);
    }

    /** launch of a permission launcher (RequestPermission contract) under LambdaDispatcher2's name. */
    public final void requestPermission(String permission) {
        launch(permission);
    }
}
