package unnamed;

/** Written from its caller (LazyItemMeasurer): what a lazy layout hands each measured item (its item animator). */
public final class ContentConfigHolder {
    public final Object config;

    public ContentConfigHolder(Object config) {
        this.config = config;
    }
}
