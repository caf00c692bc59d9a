package unnamed;

import java.util.List;

/** Written from its callers (DispatchLambda case 28, SpanLayout): a lazy grid line: the index of its first item and the items' spans. */
public final class SpanLine {
    public final int start;
    public final List items;

    public SpanLine(int start, List items) {
        this.start = start;
        this.items = items;
    }
}
