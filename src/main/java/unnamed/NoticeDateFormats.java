package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Written from its caller (HomeNoticeCard): how the English notice line dates a collection, with the year only when it is not this year. */
public final class NoticeDateFormats {
    public static final DateTimeFormatter SAME_YEAR_FORMAT = DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH);
    public static final DateTimeFormatter OTHER_YEAR_FORMAT = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);

    private NoticeDateFormats() {
    }
}
