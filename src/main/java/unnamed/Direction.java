package unnamed;

/** Written from its caller (QueryFunction kind 5): LayoutDirection's constants under the name it reads them by. */
public final class Direction {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private Direction() {
    }
}
