/*
 * Checks that CitationCopyContinuation puts the copied-citation notice on the host's
 * currentMessage while it runs and clears it when cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SnackbarHostStateTest {
    @Test
    fun citationCopiedNoticeShowsUntilItsTimeIsUp() = runBlocking {
        val host = ThemeColors()
        // UNDISPATCHED runs the body on this thread up to its first suspension, so currentMessage
        // is already set when the assertion below reads it.
        val showing = launch(start = CoroutineStart.UNDISPATCHED) { CitationCopyContinuation(host, 0).invoke() }
        val expected = if (LocaleSettings.prefersEnglish()) "Citation copied" else "已复制引用"
        assertEquals(expected, host.currentMessage)
        // Dismissed early (the screen left), the message goes away with it.
        showing.cancel()
        // join lets the cancelled coroutine finish its cleanup before currentMessage is read.
        showing.join()
        assertNull(host.currentMessage)
    }
}
