package unnamed;

/** Icons.Outlined.Home, built once by its first user (KneeNavigation) and kept here. */
public final class HomeIcon {
    public static tv2 cached;

    private HomeIcon() {
    }
}
