/*
 * Immutable pair of a flow adapter and a deferred coroutine, stored as first and second.
 */
package unnamed;

public final class ResourcePair {
    public final FlowAdapter first;
    public final DeferredCoroutine second;

    public ResourcePair(FlowAdapter resource, DeferredCoroutine count) {
        this.first = resource;
        this.second = count;
    }
}
