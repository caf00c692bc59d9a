/*
 * Fetches the home notice from a stub server shared by the whole class and turns it into a
 * ValidHomeNotice with NoticeUtils.toNotice. It then renders HomeNoticeCard twice through
 * shownTexts, which lays the card out in a Robolectric activity and returns the text of every
 * semantics node. On the notice's own collection date the card must read as today's count; a year
 * later it must show the count with that date.
 */
package unnamed

import android.app.Application
import android.view.View
import android.view.ViewGroup
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Today card of the server's home notice (HomeNoticeCard): today's count, or the count with its date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeNoticeCardTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private fun shownTexts(notice: ValidHomeNotice, today: LocalDate): List<String?> {
        val activity = Robolectric.buildActivity(lu0::class.java).setup().get()
        ComposeViewInstaller.installCompose(activity, Cleanup(-1, HomeNoticeCard(notice, false, null, LocaleSettings.EN, today), true))
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        // The card is measured and laid out at exactly 600 × 200 px before its semantics are read,
        // so the tree has been through a layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 600, 200)
        return view.owner.semanticsNodes().map { it.text }
    }

    @Test
    fun theCollectionNoticeShowsItsCountAndDate() {
        val answer = runBlocking { server.api(SessionStore(RuntimeEnvironment.getApplication())).fetchNotice() }
        val now = System.currentTimeMillis()
        val notice = NoticeUtils.toNotice(answer, now, now, LocaleSettings.EN)!!.notice
        val day = LocalDate.parse(answer.notice!!.collectionDate!!)
        val count = answer.notice!!.articleCount!!
        assertTrue(shownTexts(notice, day).toString(), "$count new articles today" in shownTexts(notice, day))
        val later = shownTexts(notice, day.plusYears(1))
        // The expected date comes from the month's enum name: MARCH becomes March and then Mar,
        // followed by the day of month, a comma and the year.
        assertTrue(later.toString(), "$count new articles · ${day.month.name.lowercase().replaceFirstChar { it.uppercase() }.take(3)} ${day.dayOfMonth}, ${day.year}" in later)
    }
}
