/*
 * Runs DeepReadRepository against a stub server that is started once for the whole class. The
 * English page lists ids 1, 2 and 4, and the detail of id 4 holds full text. A member detail
 * fetched with a null token fails with HttpStatusError 401, while the preview of that read is
 * still returned in English.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Deep reads through DeepReadRepository (ServiceFactory2 case 21) against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepReadRepositoryTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    /**
     * The api client comes from the server rule and uses a session store on the Robolectric
     * application.
     */
    private val deepReads = DeepReadRepository(server.api(SessionStore(RuntimeEnvironment.getApplication())))

    @Test
    fun listsEnglishReadsAndRefusesAMemberReadWithoutToken() = runBlocking {
        assertEquals(listOf(1, 2, 4), deepReads.getPage(1, 20, "en").items.map { it.id })
        assertTrue(deepReads.getDetail(4, "en").contentMd!!.contains("Full text"))
        try {
            deepReads.fetchDetailWithAuth("member/deep-reads", 2, null, "en")
            fail()
        } catch (e: HttpStatusError) {
            assertEquals(401, e.code)
        }
        assertEquals("en", deepReads.getPreview(2, "en").language)
    }
}
