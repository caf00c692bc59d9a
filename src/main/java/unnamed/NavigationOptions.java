package unnamed;

/** Stand-in for navigation options set by a builder block: one copy on top, pop inclusive, restore saved state. */
public final class NavigationOptions {
    public boolean singleTop;
    public boolean inclusive;
    public boolean restoreState;
}
