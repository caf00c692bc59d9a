package unnamed;

/** Written from its caller (ObjectFactory2): the holder class of a composition local; reading LOCAL creates it. */
public final class LocalProviderHolder {
    public static final LocalProvider LOCAL = new LocalProvider("LocalProvider");

    private LocalProviderHolder() {
    }
}
