package unnamed;

/** Written from its caller (DispatchProducer kinds 9 and 10): the configuration a host parent computes. */
public final class HostConfig {
    public final Object value;

    public HostConfig(Object value) {
        this.value = value;
    }
}
