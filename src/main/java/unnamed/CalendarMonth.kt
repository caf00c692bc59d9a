package unnamed

/*
 * Written from their caller (BookCoverLoader.scrollToMonth, the date picker's month list): a month
 * of the calendar (month 1 to 12) and the years the list covers, twelve items a year.
 */

data class CalendarMonth(@JvmField val year: Int, @JvmField val month: Int)

data class CalendarRange(@JvmField val startYear: Int, @JvmField val endYear: Int)
