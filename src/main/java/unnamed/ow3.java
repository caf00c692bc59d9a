package unnamed;

/** Written from its caller (SectionContentLambda kind 10, via no3.b): a list row's state: whether it is selected. */
public final class ow3 {
    public final boolean selected;

    public ow3(boolean selected) {
        this.selected = selected;
    }
}
