package unnamed;

/** Written from its caller (ObjectFactory2): the holder class of a composition local; reading LOCAL creates it. */
public final class StyleLocalHolder {
    public static final LocalValue LOCAL = new LocalValue("LocalStyle", null);

    private StyleLocalHolder() {
    }
}
