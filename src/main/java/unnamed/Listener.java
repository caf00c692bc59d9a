package unnamed;

/**
 * Written from its callers (DeferredCoroutine): the receiving side of a producer coroutine's channel
 * (kotlinx ReceiveChannel). Other files only cast to it and pass it on.
 */
public interface Listener {
    /** tryReceive: the boxed ChannelResult. */
    Object awaitValue();

    /** receiveOrNull: suspends for the next element; null once the channel is closed. */
    Object select(SuspendLambdaBase continuation);

    CacheReader iterator();
}
