package unnamed;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.Objects;

@kotlinx.serialization.Serializable(with = qa4.class)
public final class ma4 implements Comparable, Serializable {
    public final LocalTime l;
    public static final la4 Companion = new la4();

    static {
        new ma4(Objects.requireNonNull(LocalTime.MIN));
        new ma4(Objects.requireNonNull(LocalTime.MAX));
    }

    public ma4(LocalTime localTime) {
        Objects.requireNonNull(localTime);
        this.l = localTime;
    }

    /**
     * Out-of-range fields, e.g. hour 24 or minute 60, raise IllegalArgumentException wrapping the
     * DateTimeException.
     */
    public ma4(int hour, int minute, int second, int nanosecond) {
        try {
            LocalTime of = LocalTime.of(hour, minute, second, nanosecond);
            Objects.requireNonNull(of);
            this.l = of;
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        ma4 other = (ma4) obj;
        Objects.requireNonNull(other);
        return this.l.compareTo(other.l);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ma4) || !ObjectUtils.f(this.l, ((ma4) obj).l)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.l.hashCode();
    }

    @Override
    public final String toString() {
        // Returns LocalTime's ISO form, e.g. "09:05" or "09:05:30.500".
        String localTime = this.l.toString();
        Objects.requireNonNull(localTime);
        return localTime;
    }
}
