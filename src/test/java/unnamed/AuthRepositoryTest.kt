/*
 * Tests sign-in, sign-out, account deletion and a refused password against the stub server. Two
 * tests build their own AuthRepository from server.api over a SessionStore. Its SourceCollector
 * holds container-backed steps, and DeleteAccountCoroutine kind 4 is its sign-out step. The delete
 * test instead uses the container's own repository. Checks cover both the repository's
 * sessionState and the access token kept in the SessionStore.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.KneeApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign in and out through AuthRepository against the stubs/ server, with its sign-out step (DeleteAccountCoroutine kind 4). */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    /**
     * JUnit creates these fields per test instance, so each test gets a fresh SessionStore over
     * the same application and container.
     */
    private val app = RuntimeEnvironment.getApplication() as KneeApp
    private val container = ApiClientHolder.get()
    private val session = SessionStore(app)

    private fun repository(): AuthRepository {
        val api = server.api(session)
        val collector = SourceCollector(DeleteAccountCoroutine(container, null, 0), CredentialsSource(container, null, 0), SyncUserCacheJob(container, null),
            DeleteAccountCoroutine(container, null, 1), DeleteAccountCoroutine(container, null, 2), DeleteAccountCoroutine(container, null, 3))
        return AuthRepository(api, session, collector, DeleteAccountCoroutine(container, null, 4))
    }

    @Test
    fun signInKeepsTheSessionAndSignOutDropsItWithTheAccountLanguage() = runBlocking {
        val auth = repository()
        // The username is passed with surrounding spaces and must come back trimmed in the
        // signed-in state.
        auth.login(" demo ", "demo1234")
        assertEquals("demo", (auth.sessionState.value as SignedInState).username)
        // The stored access token must carry account id 1 for the demo user.
        assertEquals(1, AppContainer2.accountIdOf(session.accessToken))
        // A language is applied while signed in, so that sign-out can be seen to reset it to the
        // system setting.
        container.applyLanguage("en")
        assertEquals(LocaleSettings.EN, LocaleSettings.current())

        auth.logout()
        assertEquals(SignedOutState, auth.sessionState.value)
        assertNull(session.accessToken)
        // Sign-out resets both the live language state and the persisted preference.
        assertEquals(AppLocales.SYSTEM, app.languageStore.languageState.value)
        assertEquals("system", app.languageStore.preferences.language)
    }

    /** The delete dialog's confirm step (ViewModelTask 0) erases what its choices name: the saved papers, not the member packages. */
    @Test
    fun deletingTheAccountErasesWhatTheDialogChose() {
        // Uses the container's repository, so the account id and owner key below come from the
        // session it registers.
        val auth = container.authRepository.value as AuthRepository
        runBlocking { auth.register("third", "secret99", "Third", null, null) }
        // Rows are keyed by "account:" plus the id, the owner whose papers the deletion must
        // erase.
        val owner = "account:" + container.currentAccountId()
        val dao = container.articleRepository().articleDao
        dao.upsert(ArticleEntity(8, "124", "ACL", null, null, null, null, null, null, null, null, "pubmed", null, null, null, null, null,
            false, false, false, null, java.util.Date(1000L), null, 5L, null, null, owner))
        // The package folder sits under noBackupFilesDir, named by the account owner taken from
        // the access token.
        val packages = java.io.File(app.noBackupFilesDir, "official-books/" + container.officialDownloads().accountOwner(session.accessToken))
        java.io.File(packages, "acl-book/manifest.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        val vm = CacheHost(auth)
        // The five CollectedState values are the dialog's choices: the first two true, the last
        // three false.
        ViewModelTask(vm, CollectedState(true), CollectedState(true), CollectedState(false), CollectedState(false), CollectedState(false), 0).invoke()
        // Waits up to 200 rounds of looper draining and 50 ms sleeps for the deletion to report
        // done.
        repeat(200) { if (!vm.state.value.done) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals(true, vm.state.value.done)
        assertEquals(emptyList<ArticleEntity>(), dao.getAll(owner))
        assertEquals(true, java.io.File(packages, "acl-book/manifest.json").exists())
    }

    @Test
    fun wrongPasswordLeavesTheAppSignedOut() = runBlocking {
        try {
            // login must throw on a wrong password; reaching fail() means it returned normally.
            repository().login("demo", "wrong-password")
            fail()
        } catch (e: HttpStatusError) {
            // The server's 401 surfaces as HttpStatusError's code, and afterward no token is
            // stored.
            assertEquals(401, e.code)
        }
        assertNull(session.accessToken)
    }
}
