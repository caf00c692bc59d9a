package unnamed;

/** Readium's Theme preference (ObjectFactory2 kind 17 serializes it as light, dark, sepia). */
public enum ReaderTheme {
    LIGHT, DARK, SEPIA
}
