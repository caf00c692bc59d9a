package unnamed;

/** Written from its caller (ValuePropertyReference, the reference to its value getter): a holder of one text value. */
public final class ValueHolder2 {
    public final String value;

    public ValueHolder2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
