package unnamed;

/** Written from its subclass (ExecutorShuttingContinuation): told how a load ended, with its result or its error. */
public abstract class LoadResultCallback {
    public abstract void resume(LoadResult result);

    public abstract void resumeWithException(Throwable error);
}
