package unnamed;

/** Written from its callers: holder of one string (StringWrapper). */
public abstract class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
