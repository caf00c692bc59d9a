package unnamed;

/** Icons.Outlined.Home, built once by its first user (KneeNavigation) and kept here. */
public final class HomeIcon {
    public static VectorIcon cached;

    private HomeIcon() {
    }
}
