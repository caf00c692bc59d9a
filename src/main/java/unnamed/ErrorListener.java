package unnamed;

/** Written from its callers: listener held by an error relay (ExceptionRelay); QueryObserver kind 10 disposes of it. */
public interface ErrorListener {
    void dispose();
}
