package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.UtcOffset;

/**
 * Written from its caller (UtcOffsetSerializer): the java.time parsers kotlinx-datetime uses on the
 * JVM for the well-known offset formats ("+01:00" or "Z", "+0100" or "Z" with seconds, "+0100").
 */
public final class OffsetParsers {
    private OffsetParsers() {
    }

    public static final Lazy isoFormatter = LazyKt.lazy(() ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter());
    public static final Lazy isoBasicFormatter = LazyKt.lazy(() ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter());
    public static final Lazy fourDigitsFormatter = LazyKt.lazy(() ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter());

    /** The offset the text gives under the formatter; DateTimeFormatException when it does not parse. */
    public static UtcOffset parse(String text, DateTimeFormatter formatter) {
        try {
            return new UtcOffset(formatter.parse(text, ZoneOffset::from));
        } catch (DateTimeException e) {
            throw new DateTimeFormatException(e);
        }
    }
}
