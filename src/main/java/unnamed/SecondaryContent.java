package unnamed;

/** Written from its caller (DispatchProducer kinds 9 and 10): the value a host's lazy yields. */
public final class SecondaryContent {
    public final Object value;

    public SecondaryContent(Object value) {
        this.value = value;
    }
}
