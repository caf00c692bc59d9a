package unnamed;

/** Written from its caller (MultiTask kind 3): a MultiSource holding its value. */
public final class SourceValue implements MultiSource {
    public final Object value;

    public SourceValue(Object value) {
        this.value = value;
    }
}
