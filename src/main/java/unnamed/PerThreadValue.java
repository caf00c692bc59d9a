package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** A per-thread value made by kind; kind 9 is the notes' UTC ISO-8601 date format with milliseconds. */
public final class PerThreadValue extends ThreadLocal<Object> {
    private final int kind;

    public PerThreadValue(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind != 9) throw new IllegalArgumentException("kind " + kind);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }
}
