/*
 * Builds each job with the container's ApiService, its repository or a fresh view model, and
 * invokes it directly inside runBlocking, so the published state can be read as soon as the call
 * returns. Static state that the jobs read, the applied language and the update offer, is set just
 * before each job, since other tests in the process may have changed it.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's pending-then-promoted jobs (home notice, feed paging, book search, startup update check) against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private val container = ApiClientHolder.get()

    @Test
    fun homeNoticeIsShownForTheLanguageItWasFetchedIn() = runBlocking {
        val owner = NoticeOwner(container.api, MutableStateFlow(LocaleSettings.ZH_HANS))
        // The refresh gets the same language that the owner's flow holds, so the fetched notice is
        // kept and a rotation job exists afterwards.
        refreshHomeNotice(owner, SystemClock.elapsedRealtime(), LocaleSettings.ZH_HANS, owner.currentNoticeId)
        val shown = owner.state.value!!
        assertEquals(2, shown.status)
        assertNotNull(shown.notice)
        assertNotNull(owner.rotationJob)
        owner.disable()
    }

    @Test
    fun feedNextPageJoinsTheListWithoutDuplicates() = runBlocking {
        val vm = HomeViewModel()
        // Page 0 with no items makes the job fetch page 1; both runs start from this same state.
        val start = vm.feedState.value.copy(items = emptyList<Any?>(), page = 0)
        vm.feedState.value = start
        ArticlePageLoadJob(start, vm, vm.loadCounter).invoke(this)
        val first = vm.feedState.value.items.map { (it as ArticleDto).id }
        assertTrue(first.isNotEmpty())
        // The same page again adds nothing: its items are all listed already.
        ArticlePageLoadJob(start, vm, vm.loadCounter).invoke(this)
        val state = vm.feedState.value
        assertEquals(first, state.items.map { (it as ArticleDto).id })
        // The page stays 1 after the repeat, and loadingMore is cleared once the job ends.
        assertEquals(1, state.page)
        assertFalse(state.loadingMore)
    }

    @Test
    fun bookSearchPublishesTheHitsOfTheLatestSearchOnly() = runBlocking {
        LocaleSettings.appliedState.value = LocaleSettings.ZH_HANS
        val repository = container.livingReferenceRepository<LivingReferenceRepository>()
        repository.refreshShelf(true)
        val vm = LivingReferenceViewModel(repository)
        // With searchVersion at 2, the job tagged 1 publishes nothing, and the one tagged 2
        // publishes its hits, here the rehab entry.
        vm.searchVersion = 2
        vm.bookSearchJob(emptyList(), "motion", LocaleSettings.ZH_HANS, 1).invoke(this)
        assertTrue(vm.uiState.value.mergedResults.isEmpty())
        vm.bookSearchJob(emptyList(), "motion", LocaleSettings.ZH_HANS, 2).invoke(this)
        assertEquals(listOf("rehab"), vm.uiState.value.mergedResults.map { (it as BookSearchResult).entrySlug })
    }

    @Test
    fun bookEntryLoaderLoadsTheBookThenTheEntryAndRejectsAnUnknownOne() = runBlocking {
        LocaleSettings.appliedState.value = LocaleSettings.ZH_HANS
        val repository = container.livingReferenceRepository<LivingReferenceRepository>()
        BookEntryLoader(repository, false, "acl", "rehab").load()
        assertEquals("acl", repository.selectedBookId)
        assertNotNull(repository.snapshot.value.entryContents[entryKey("acl", "rehab")])
        // runCatching keeps the failure as a value; the unknown entry ends in a 404
        // HttpStatusException.
        val missing = runCatching { BookEntryLoader(repository, false, "acl", "no-such-entry").load() }.exceptionOrNull()
        assertEquals(404, (missing as HttpStatusException).statusCode)
    }

    @Test
    fun startupCheckDropsAnOfferTheServerNoLongerMakes() = runBlocking {
        UpdateChecker.updateInfoState.value = UpdateInfo(versionCode = 67, versionName = "2.2", apkUrl = "x", changelog = "", forceUpdate = false)
        // The offer is seeded first. The check against the stub server sets the state back to null
        // rather than keeping the offer.
        startupCheckTask().invoke()
        assertNull(UpdateChecker.updateInfoState.value)
    }
}
