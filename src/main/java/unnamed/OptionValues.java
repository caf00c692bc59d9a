package unnamed;

/** Written from its caller (MultiTask kind 8): an extra of the options, or the key's default when it is not set. */
public final class OptionValues {
    private OptionValues() {
    }

    public static Object get(DecodeOptions options, OptionKey key) {
        return options.extras.containsKey(key) ? options.extras.get(key) : key.defaultValue;
    }
}
