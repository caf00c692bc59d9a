package unnamed;

import java.util.Locale;

/**
 * Written from its caller (DispatchLambda case 19, which restores it from its saved list [start, end,
 * width, height, count]): a span of time with its size and item count, labelled through the formatter.
 */
public final class TimelineItem {
    public final Long start;
    public final Long end;
    public final SizeSpec size;
    public final int count;
    public final Formatter2 formatter;
    public final Locale locale;

    public TimelineItem(Long start, Long end, SizeSpec size, int count, Formatter2 formatter, Locale locale) {
        this.start = start;
        this.end = end;
        this.size = size;
        this.count = count;
        this.formatter = formatter;
        this.locale = locale;
    }

    /** "start – end" (either side left out when unset). */
    public String label() {
        String from = start != null ? formatter.format(start, locale) : "";
        String to = end != null ? formatter.format(end, locale) : "";
        return end == null ? from : from + " – " + to;
    }
}
