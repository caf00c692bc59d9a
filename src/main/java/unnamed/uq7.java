package unnamed;

/** Compose WindowInsets (obfuscated name): the four sides' insets in pixels, through IntrinsicSizer's side names. */
public interface uq7 extends IntrinsicSizer {
}
