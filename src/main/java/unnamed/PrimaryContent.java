package unnamed;

/** Written from its caller (DispatchProducer kinds 9 and 10): the value a host's lazy yields. */
public final class PrimaryContent {
    public final Object value;

    public PrimaryContent(Object value) {
        this.value = value;
    }
}
