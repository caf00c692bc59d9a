package unnamed

/**
 * Written from its callers (NoticeUtils.toNotice, ValidHomeNotice, TaskDispatcher): where a valid
 * home notice leads, a day's article collection (its date) or a link (its URL).
 */
sealed interface HomeNoticeTarget

data class DateNotice(@JvmField val url: String) : HomeNoticeTarget

data class TextNotice(@JvmField val link: String) : HomeNoticeTarget
