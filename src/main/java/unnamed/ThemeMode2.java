package unnamed;

/** Reader background theme of a local document; value is the stored token. */
public enum ThemeMode2 {
    SYSTEM("system"),
    NIGHT("night"),
    PAPER("paper"),
    COMFORT("comfort");

    public final String value;

    ThemeMode2(String value) {
        this.value = value;
    }
}
