package unnamed

/**
 * Written from its callers (OfficialBookStore): a failure of an offline book package, thrown as a
 * LocalizedException carrying the message in the app's language.
 */
object OfflineFailure {
    fun fail(chinese: String, english: String): Nothing = throw LocalizedException(chinese, english)
}
