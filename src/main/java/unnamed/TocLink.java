package unnamed;

/** Stand-in written from its caller (TaskRunner kind 28): a table-of-contents row and the target it opens. */
public final class TocLink {
    public final Object target;

    public TocLink(Object target) {
        this.target = target;
    }
}
