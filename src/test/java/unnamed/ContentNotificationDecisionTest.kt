package unnamed

import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.notifications.ContentNotificationCursor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentNotificationDecisionTest {
    private val now = java.time.Instant.parse("2026-03-10T04:00:00Z").toEpochMilli() // 12:00 in UTC+8

    private fun article(id: Int, date: String) = ArticleDto(id = id, pmid = "$id", title = "Article $id", pubDate = date)

    /**
     * The first check only remembers what is published (no backlog notice); a later check notifies
     * the one new article, naming it and linking to it, and the link opens that article.
     */
    @Test
    fun aNewArticleIsNotifiedOnceTheBacklogIsKnown() {
        val first = ContentNotificationHelper.evaluateDailyArticles(
            ContentNotificationCursor(), listOf(article(1, "2026-03-09"), article(2, "2026-03-11")), now, LocaleSettings.EN)
        assertTrue(first.notices.isEmpty())
        // Article 2 is dated after today and does not count yet.
        assertEquals(setOf(1), first.cursor.articleIds)

        val second = ContentNotificationHelper.evaluateDailyArticles(
            first.cursor, listOf(article(1, "2026-03-09"), article(3, "2026-03-10")), now, LocaleSettings.EN)
        val notice = second.notices.single() as ContentUpdate
        assertEquals("1 new article", notice.title)
        assertEquals("Article 3", notice.body)
        assertEquals(3, (DeepLinkParser.parseDeepLink(notice.link) as MemberDestination).articleId)
        assertEquals("2026-03-10", second.cursor.articleDay)
    }

    /** With 5000 articles already remembered, a new article is notified once and not again on the next check. */
    @Test
    fun aNewArticleIsNotifiedOnlyOnceWhenManyArticlesAreRemembered() {
        val cursor = ContentNotificationCursor(articleInitialized = true, articleIds = (1..5000).toSet(), articleDay = "2026-03-09")
        val first = ContentNotificationHelper.evaluateDailyArticles(cursor, listOf(article(5001, "2026-03-10")), now, LocaleSettings.EN)
        assertEquals(1, first.notices.size)

        val second = ContentNotificationHelper.evaluateDailyArticles(first.cursor, listOf(article(5001, "2026-03-10")), now, LocaleSettings.EN)
        assertTrue(second.notices.isEmpty())
    }
}
