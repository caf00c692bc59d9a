package unnamed;

import java.util.Locale;

/** Written from its callers (DispatchLambda case 19, TimelineItem): formats an epoch-millisecond time for a locale. */
public interface Formatter2 {
    String format(long timeMillis, Locale locale);
}
