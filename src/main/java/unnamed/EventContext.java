package unnamed;

/** Written from its caller (QueryObserver kinds 5 to 7): the scope a navigation transition runs in; getState() is the back-stack entry (RouteEntry) shown. */
public interface EventContext {
    Object getState();
}
