package unnamed;

/** Written from its callers (DispatchProducer kinds 1 and 26): a one-argument function under the name handle. */
public interface ValueHandler {
    Object handle(Object value);
}
