package unnamed;

/** Written from its caller (DispatchProducer kind 10): a host parent's configuration as a value source. */
public interface ConfigSource {
    Object getValue();
}
