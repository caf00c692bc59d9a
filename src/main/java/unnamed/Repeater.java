package unnamed;

/**
 * Written from its caller (RoomQueryTask kind 3, Compose's lazy list prefetch strategy onNestedPrefetch): the
 * nested prefetch scope, with the number of nested items to prefetch (-1: unspecified) and the prefetch of one
 * item by index, which the scope's owner does.
 */
public abstract class Repeater {
    public final int count;

    protected Repeater(int count) {
        this.count = count;
    }

    public abstract void invoke(int index);
}
