package unnamed;

/** Written from its caller (MultiTask kind 20): the drawer defaults, whose sheet is at most 400 dp wide. */
public final class DrawerConstants {
    public static final DrawerStyle DEFAULT = new DrawerStyle(400.0f);

    private DrawerConstants() {
    }
}
