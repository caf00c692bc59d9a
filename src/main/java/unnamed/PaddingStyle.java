package unnamed;

/** Written from its caller (ObjectFactory2 kind 26; kotlinx-datetime's Padding): how a number field is padded to its width. */
public enum PaddingStyle {
    NONE,
    ZERO,
    SPACE
}
