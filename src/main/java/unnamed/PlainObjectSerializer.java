package unnamed;

/** Written from its callers (SerializerFactory kind 10, QueryObserver kind 24): Compose's OverscrollConfiguration, the glow colour (codec) and the padding drawn around an overscroll edge (options, none by default). */
public final class PlainObjectSerializer {
    public final long codec = ColorValue.fromArgb(0xff666666);
    public final Object options = null;
}
