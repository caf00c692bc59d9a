/*
 * Callback surface for clearing, creating keyed subscriptions, binding keyed state, and receiving
 * objects and events.
 */
package unnamed;

public interface EventSink {
   void clear();

   Subscription create(CacheKey2 key);

   void accept(Object obj);

   void bind(CacheKey2 handle, EventState state);

   void onEvent(EventArgs args);
}
