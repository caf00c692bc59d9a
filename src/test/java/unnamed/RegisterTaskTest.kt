/*
 * Drives the registration step against the stub server. Each form field is wrapped in a small
 * settable holder and passed to ViewModelTask, which updates a CacheHost's state while it works
 * through AuthRepository. The test first registers a padded username and reads the signed-in
 * session. It then submits a blank username through a second CacheHost that shares the same
 * AuthRepository and reads the error from that host's state.
 */
package unnamed

import android.os.Looper
import net.lorlavan.knee.KneeApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The register form's step (ViewModelTask's default kind) against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class RegisterTaskTest {
    /**
     * As a JUnit ClassRule, the stub server wraps the whole test class rather than each test.
     */
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    /**
     * This holder only stores one value, so each form field can be handed to ViewModelTask as a
     * plain settable box.
     */
    private class Field(private var v: Any?) : MutableStateHolder<Any?> {
        override fun getValue(): Any? = v
        override fun setValue(value: Any?) { v = value }
    }

    /**
     * The submission completes asynchronously, so this helper waits for it; without the wait, the
     * asserts would read the loading state.
     */
    private fun submit(vm: CacheHost, username: String) {
        // ViewModelTask(vm, displayName, username, password, hospital, phone, kind)
        ViewModelTask(vm, Field(" "), Field(username), Field("secret99"), Field("Knee Clinic"), Field(""), 1).invoke()
        // Idles the Robolectric main looper, sleeping 20 ms between rounds, until loading clears
        // or 10 s pass; on timeout the following asserts fail instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (vm.state.value.isLoading && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun newAccountRegistersAndEmptyUsernameShowsTheCodesMessage() {
        val container = ApiClientHolder.get()
        val session = SessionStore(RuntimeEnvironment.getApplication() as KneeApp)
        val collector = SourceCollector(DeleteAccountCoroutine(container, null, 0), CredentialsSource(container, null, 0), SyncUserCacheJob(container, null),
            DeleteAccountCoroutine(container, null, 1), DeleteAccountCoroutine(container, null, 2), DeleteAccountCoroutine(container, null, 3))
        // The repository and collector come from the shared ApiClientHolder container, but the API
        // is the stub server's, bound to this session.
        val auth = AuthRepository(server.api(session), session, collector, DeleteAccountCoroutine(container, null, 4))
        val vm = CacheHost(auth)
        // The spaces around the username exercise trimming. The display-name field that submit
        // passes holds only a space, so it counts as blank.
        submit(vm, "  newsurgeon ")
        assertTrue(vm.state.value.formSucceeded)
        val signedIn = auth.sessionState.value as SignedInState
        assertEquals("newsurgeon", signedIn.username) // trimmed
        assertEquals("newsurgeon", signedIn.displayName) // the blank display name fell back to the username

        val other = CacheHost(auth)
        // A username made only of spaces trims to empty, which the server rejects.
        submit(other, "   ")
        assertEquals("Invalid request parameters", other.state.value.error) // ErrorMessages on the server's 请求参数错误
    }
}
