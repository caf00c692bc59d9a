package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its callers (DeferredCoroutine): the sending side of a producer coroutine's channel (kotlinx SendChannel). */
public interface CacheSession {
    /** Suspending send: suspends while the channel is full. */
    Object awaitWith(Continuation continuation, Object element);

    /** trySend: the boxed ChannelResult. */
    Object sendValue(Object element);

    /** offer: true when the element was taken without waiting. */
    Object collectWith(kotlinx.coroutines.flow.FlowCollector element);
}
