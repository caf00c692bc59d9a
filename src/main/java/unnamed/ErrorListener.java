package unnamed;

/** Written from its callers: listener held by an error relay (ExceptionRelay). */
public interface ErrorListener {
}
