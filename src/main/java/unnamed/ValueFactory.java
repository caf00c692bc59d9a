package unnamed;

/** Written from its callers: creates a new value per call (ObjectFactory2). */
public interface ValueFactory {
    Object create();
}
