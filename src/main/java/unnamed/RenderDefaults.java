package unnamed;

/** Stand-in: the default render mode. */
public final class RenderDefaults {
    public static final int MODE = 0;
}
