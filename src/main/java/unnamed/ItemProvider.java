package unnamed;

/**
 * Written from its caller (LazyItemMeasurer): Compose's LazyLayoutItemProvider over a lazy layout's declared items;
 * an item's key is the one it was declared with, or its index wrapped as Compose's default key.
 */
public class ItemProvider {
    public final IntervalContent intervalContent;

    public ItemProvider(IntervalContent intervalContent) {
        this.intervalContent = intervalContent;
    }

    public Object getKey(int index) {
        Object key = intervalContent.getKey(index);
        return key != null ? key : java.util.Arrays.asList("DefaultLazyKey", index);
    }
}
