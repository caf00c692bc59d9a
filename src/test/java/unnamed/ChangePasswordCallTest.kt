/*
 * Runs ChangePasswordCall against the StubServer class rule, with AuthRepository wired by hand.
 * Its parts are the shared ApiClientHolder container, a SessionStore on the Robolectric
 * application, and a SourceCollector built from DeleteAccountCoroutine variants. The variant 1
 * call with "demo" / "demo1234" must leave the state not loading and the session signed in as
 * "demo". Only then is the variant 0 call with a wrong current password checked for the server's
 * error text in the view model state.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.KneeApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account screen's change-password step (ChangePasswordCall variant 0) against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordCallTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun wrongCurrentPasswordIsRefusedWithTheCodesMessage() = runBlocking {
        val container = ApiClientHolder.get()
        val session = SessionStore(RuntimeEnvironment.getApplication() as KneeApp)
        val collector = SourceCollector(DeleteAccountCoroutine(container, null, 0), CredentialsSource(container, null, 0), SyncUserCacheJob(container, null),
            DeleteAccountCoroutine(container, null, 1), DeleteAccountCoroutine(container, null, 2), DeleteAccountCoroutine(container, null, 3))
        val auth = AuthRepository(server.api(session), session, collector, DeleteAccountCoroutine(container, null, 4))
        val vm = CacheHost(auth)
        ChangePasswordCall(vm, vm, "demo", "demo1234", 1).run()
        assertFalse(vm.state.value.isLoading)
        assertEquals("demo", (auth.sessionState.value as SignedInState).username)

        ChangePasswordCall(vm, vm, "not-the-password", "newpass99", 0).run()
        assertEquals("Current password is incorrect", vm.state.value.error) // ErrorMessages on the server's 旧密码错误, English locale
    }
}
