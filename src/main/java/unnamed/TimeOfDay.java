/*
 * Wraps a java.time LocalTime as a comparable, serializable time of day, built either from a
 * LocalTime or from hour, minute, second and nanosecond fields. Ordering, equality, hash code and
 * text all come from the wrapped LocalTime alone.
 */
package unnamed;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.Objects;

@kotlinx.serialization.Serializable(with = qa4.class)
public final class TimeOfDay implements Comparable, Serializable {
    public final LocalTime value;
    public static final la4 Companion = new la4();

    static {
        new TimeOfDay(Objects.requireNonNull(LocalTime.MIN));
        new TimeOfDay(Objects.requireNonNull(LocalTime.MAX));
    }

    /**
     * A null LocalTime throws NullPointerException here, so value is never null.
     */
    public TimeOfDay(LocalTime localTime) {
        Objects.requireNonNull(localTime);
        this.value = localTime;
    }

    /**
     * Out-of-range fields, e.g. hour 24 or minute 60, raise IllegalArgumentException wrapping the
     * DateTimeException.
     */
    public TimeOfDay(int hour, int minute, int second, int nanosecond) {
        try {
            // LocalTime.of accepts hours 0 to 23, minutes and seconds 0 to 59 and nanoseconds 0 to
            // 999,999,999, so 23:59:59.999999999 is the latest accepted time.
            LocalTime of = LocalTime.of(hour, minute, second, nanosecond);
            Objects.requireNonNull(of);
            this.value = of;
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // A null argument gets past the cast and then fails in requireNonNull; any other type
        // throws ClassCastException.
        TimeOfDay other = (TimeOfDay) obj;
        Objects.requireNonNull(other);
        // Times compare in clock order, so 09:05 against 17:00 gives a negative result.
        return this.value.compareTo(other.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOfDay) || !ObjectUtils.f(this.value, ((TimeOfDay) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals because both depend only on value.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Returns LocalTime's ISO form, e.g. "09:05" or "09:05:30.500".
        String localTime = this.value.toString();
        Objects.requireNonNull(localTime);
        return localTime;
    }
}
