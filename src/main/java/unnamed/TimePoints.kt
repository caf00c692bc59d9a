package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/*
 * Written from their caller (AppUtils.parseTimestamp): the instant, local date-time and local
 * date it tries in turn, and the zone a local value is read in.
 */

/** A moment as seconds and nanoseconds since the epoch (kotlinx-datetime's Instant). */
data class TimePoint(val epochSeconds: Long, val nanosecondsOfSecond: Int) {
    fun toEpochMilliseconds(): Long = epochSeconds * 1000 + nanosecondsOfSecond / 1_000_000

    override fun toString(): String = Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong()).toString()
}

object TimePoints {
    /** An ISO-8601 instant with its offset, e.g. 2024-05-01T10:00:00Z. */
    @JvmStatic
    fun parse(value: String): TimePoint {
        val instant = Instant.parse(value)
        return TimePoint(instant.epochSecond, instant.nano)
    }

    @JvmStatic
    fun fromEpoch(nanos: Int, seconds: Long): TimePoint = TimePoint(seconds, nanos)
}

/** A date and time of day with no zone (kotlinx-datetime's LocalDateTime). */
class DateTimeValue(@JvmField val value: LocalDateTime) {
    companion object
}

object DateTimeParsing {
    @JvmStatic
    fun parse(companion: DateTimeValue.Companion, value: String): DateTimeValue = DateTimeValue(LocalDateTime.parse(value))
}

/** A calendar date (kotlinx-datetime's LocalDate). */
class DateValue(@JvmField val value: LocalDate) {
    companion object
}

object DateParsing {
    @JvmStatic
    fun parse(companion: DateValue.Companion, value: String): DateValue = DateValue(LocalDate.parse(value))
}

/** A time zone (kotlinx-datetime's TimeZone on the JVM). */
class ZoneValue(@JvmField val zoneId: ZoneId)

object Zone {
    /** The device's zone now (TimeZone.currentSystemDefault). */
    @JvmStatic
    val defaultZone: ZoneValue
        get() = ZoneValue(ZoneId.systemDefault())
}
