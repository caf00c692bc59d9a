package unnamed;

import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Written from its caller (ReaderSuspendTask case 1, the date picker's text input): Material 3's CalendarModel under
 * its compiled name, the tree's CalendarState; b caches the date formatters by pattern and locale, e is the UTC zone
 * that selected dates are read in.
 */
public class oh0 extends CalendarState {
    public static final ZoneId e = ZoneId.of("UTC");
    public final Map<String, Object> b = new LinkedHashMap<>();
}
