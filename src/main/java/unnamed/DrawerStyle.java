package unnamed;

/** Written from its caller (MultiTask kind 20): a navigation drawer's sheet width in dp. */
public final class DrawerStyle {
    public final float maxWidth;

    public DrawerStyle(float maxWidth) {
        this.maxWidth = maxWidth;
    }
}
