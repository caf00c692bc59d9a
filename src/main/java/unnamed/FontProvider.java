package unnamed;

/** Written from its caller (CallbackAdapter kind 0): Compose's PlatformFontFamilyTypefaceAdapter, where typefaces come from. */
public interface FontProvider {
}
