package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (DispatchLambda case 28 and its default case): how a lazy grid's items
 * fall into lines of lineCount cells, each item covering its span (at most a line). lineFor gives a
 * line's first item and spans; zeroBasedIndex gives the cell an item starts at within its line.
 */
public final class SpanLayout {
    public final int lineCount;
    private final int[] spans;

    public SpanLayout(int lineCount, int[] spans) {
        this.lineCount = lineCount;
        this.spans = spans;
    }

    private int span(int item) {
        return Math.max(1, Math.min(lineCount, spans[item]));
    }

    public SpanLine lineFor(int line) {
        int item = 0;
        int current = 0;
        int used = 0;
        while (item < spans.length && current < line) {
            int s = span(item);
            if (used + s > lineCount) {
                current++;
                used = 0;
                continue;
            }
            used += s;
            item++;
            if (used == lineCount) {
                current++;
                used = 0;
            }
        }
        int start = item;
        List items = new ArrayList();
        used = 0;
        while (item < spans.length && used + span(item) <= lineCount) {
            used += span(item);
            items.add(new Span(span(item)));
            item++;
        }
        return new SpanLine(start, items);
    }

    public int zeroBasedIndex(int index) {
        int used = 0;
        for (int item = 0; item < index && item < spans.length; item++) {
            int s = span(item);
            if (used + s > lineCount) used = 0;
            used += s;
            if (used == lineCount) used = 0;
        }
        if (index < spans.length && used + span(index) > lineCount) used = 0;
        return used;
    }
}
