package unnamed;

/** Written from its callers: a typed key of an image request's extras, with the value used when it is not set (Coil's Extras.Key). */
public final class OptionKey {
    public final Object defaultValue;

    public OptionKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
