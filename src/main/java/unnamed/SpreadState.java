package unnamed;

/** Written from its caller (ReflowableFunction kind 0): how the pager shows a resource: its index, scrolled or paged, and the scroll axis. */
public final class SpreadState {
    public final int index;
    public final boolean scroll;
    public final Orientation orientation;

    public SpreadState(int index, boolean scroll, Orientation orientation) {
        this.index = index;
        this.scroll = scroll;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpreadState)) return false;
        SpreadState o = (SpreadState) other;
        return o.index == index && o.scroll == scroll && o.orientation == orientation;
    }

    @Override
    public int hashCode() {
        return (index * 31 + (scroll ? 1 : 0)) * 31 + orientation.hashCode();
    }
}
