package unnamed;

/** Written from its caller (ReaderFactoryStep3's default kind, which names it vl6): the scroll scope of an animated scroll, over its axis logic a. */
public final class ScrollScopeRef {
    public final ScrollAxis a;

    public ScrollScopeRef(ScrollAxis a) {
        this.a = a;
    }
}
