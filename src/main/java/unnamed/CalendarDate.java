/*
 * Immutable date value holding year, month, day of month and a UTC instant in milliseconds.
 * Ordering uses only the instant, while equality and hashing use all four fields.
 */
package unnamed;

/**
 * Represents a specific date within a calendar system
 */
public final class CalendarDate implements Comparable {
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final long utcTimeMillis;

    public CalendarDate(int year, int month, int dayOfMonth, long utcTimeMillis) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.utcTimeMillis = utcTimeMillis;
    }

    @Override
    public final int compareTo(Object other) {
        CalendarDate otherDate = (CalendarDate) other;
        return Long.compare(this.utcTimeMillis, otherDate.utcTimeMillis);
    }

    @Override
    public final String toString() {
        return "CalendarDate(year=" + year + ", month=" + month + ", dayOfMonth=" + dayOfMonth + ", utcTimeMillis=" + utcTimeMillis + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from year's hash times 31, passes month and then day through
        // HashCombiner.combineInt with 31, and adds the instant's hash last, so all four fields
        // contribute.
        int result = Integer.hashCode(year) * 31;
        result = HashCombiner.combineInt(month, result, 31);
        result = HashCombiner.combineInt(dayOfMonth, result, 31);
        return Long.hashCode(utcTimeMillis) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDate)) {
            return false;
        }
        CalendarDate calendarDate = (CalendarDate) other;
        // Fields are compared one at a time and the method returns at the first difference; the
        // instant is compared last.
        if (year != calendarDate.year) {
            return false;
        }
        if (month != calendarDate.month) {
            return false;
        }
        if (dayOfMonth != calendarDate.dayOfMonth) {
            return false;
        }
        return utcTimeMillis == calendarDate.utcTimeMillis;
    }
}
