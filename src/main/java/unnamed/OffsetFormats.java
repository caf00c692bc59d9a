package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.datetime.UtcOffset;

/**
 * Written from its caller (UtcOffsetSerializer): kotlinx-datetime's well-known UtcOffset formats,
 * looked up once; the serializer compares a format against them by identity.
 */
public final class OffsetFormats {
    private OffsetFormats() {
    }

    public static final Lazy iso = LazyKt.lazy(() -> UtcOffset.Formats.INSTANCE.getISO());
    public static final Lazy isoBasic = LazyKt.lazy(() -> UtcOffset.Formats.INSTANCE.getISO_BASIC());
    public static final Lazy fourDigits = LazyKt.lazy(() -> UtcOffset.Formats.INSTANCE.getFOUR_DIGITS());
}
