package unnamed

import java.util.Date

/*
 * Written from their caller ArticleRefreshJob: the saved article's library flags in favorite_article
 * (read with its time, read later, important). Each stamps libraryUpdatedAt so that a sync keeps the
 * local change over an older server state.
 */

/** Mode 0: marks the article read at [now], or unread (readAt cleared). */
fun ArticleDao.recordRefreshAttempt(id: Int, accountKey: String, success: Boolean, now: Date?) =
    setFlag("UPDATE favorite_article SET isRead = ?, readAt = ?, libraryUpdatedAt = ? WHERE articleId = ? AND ownerKey = ?",
        success, now?.time, id, accountKey)

/** Mode 1: puts the article in or out of the reading queue (read later). */
fun ArticleDao.refresh(id: Int, accountKey: String, interactive: Boolean) =
    setFlag("UPDATE favorite_article SET isInReadingQueue = ?, libraryUpdatedAt = ? WHERE articleId = ? AND ownerKey = ?",
        interactive, null, id, accountKey, withTime = false)

/** Other modes: marks the article important or not. */
fun ArticleDao.refreshTopics(id: Int, accountKey: String, interactive: Boolean) =
    setFlag("UPDATE favorite_article SET isImportant = ?, libraryUpdatedAt = ? WHERE articleId = ? AND ownerKey = ?",
        interactive, null, id, accountKey, withTime = false)

private fun ArticleDao.setFlag(sql: String, flag: Boolean, time: Long?, id: Int, owner: String, withTime: Boolean = true) {
    db.perform(true, arrayOf("favorite_article")) { connection ->
        val s = connection.prepare(sql)
        try {
            var i = 1
            s.bindLong(i++, if (flag) 1L else 0L)
            if (withTime) { if (time == null) s.bindNull(i++) else s.bindLong(i++, time) }
            s.bindLong(i++, System.currentTimeMillis())
            s.bindLong(i++, id.toLong())
            s.bindText(owner, i)
            s.step()
        } finally {
            s.close()
        }
        null
    }
}
