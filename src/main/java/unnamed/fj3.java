package unnamed;

/** Written from its caller (LineDrawer): Compose's LayoutDirection under its compiled name. */
public final class fj3 {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private fj3() {
    }
}
