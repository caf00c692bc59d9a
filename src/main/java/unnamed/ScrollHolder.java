package unnamed;

/** Written from its caller (LambdaDispatcher case 16): what a drag scrolls. */
public final class ScrollHolder {
    public final ScrollModel model;

    public ScrollHolder(ScrollModel model) {
        this.model = model;
    }
}
