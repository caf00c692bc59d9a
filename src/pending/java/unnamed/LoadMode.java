package unnamed;

@jp6
public enum LoadMode {
    AUTO,
    NEVER,
    ALWAYS;

    public static final LoadModeCompanion Companion = new LoadModeCompanion();
    public static final LazyDelegate LAZY_VALUE = sz5.v(LazyMode.PUBLICATION, new ObjectFactory2(9));
}
