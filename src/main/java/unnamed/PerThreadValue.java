package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Written from its callers: a per-thread value chosen by kind. Kind 9 is the ISO-8601 UTC timestamp
 * format with milliseconds that NoteCodec formats and parses ("2024-01-31T08:15:00.000Z").
 */
public final class PerThreadValue extends ThreadLocal {
    public final int kind;

    public PerThreadValue(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 9) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            return format;
        }
        throw new IllegalStateException("No per-thread value of kind " + kind);
    }
}
