package net.lorlavan.knee.data.livingreference

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import unnamed.StubServer
import unnamed.entryKey

/**
 * Waits here until LivingReferenceRepository compiles (it needs ReaderWrapper, StateMachineTask,
 * DispatchProducer and, through HeadingAnchors, ActionDispatcher): the books tab's shelf and one
 * chapter, loaded by the repository from the stubs/ server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LivingReferenceRepositoryTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun loadsTheShelfAndAChapter() = runBlocking {
        val repository = LivingReferenceRepository(RuntimeEnvironment.getApplication(), { null }, {}, { _, _ -> null }, { null })
        repository.refreshShelf(force = true)
        // The shelf shows the ACL work in the app's language (its translation or its original).
        val slug = repository.snapshot.value.summaries.first { it.slug.startsWith("acl") }.slug
        assertTrue(repository.openWork(slug, "rehab"))
        val chapter = repository.snapshot.value.entryContents.getValue(entryKey(slug, "rehab"))
        assertEquals("Rehabilitation", chapter.entry.title)
        assertTrue(chapter.entry.bodyHtml.contains("staged return to sport"))
    }

    @Test
    fun aPublicBundleWithACoverImageValidatesWithoutAWarning() {
        val work = LivingReferenceWork(slug = "acl", title = "ACL", coverImageUrl = "https://reader.example/acl.png",
            accessLevel = "public", requiredEntryCount = 1, status = "published")
        val entry = LivingReferenceEntry(1, "rehab", "Rehabilitation", currentVersion = "1", bodyHtml = "<p>Rehab</p>")
        ShadowLog.reset()
        LivingReferenceBundle(work = work, entries = listOf(entry)).validate()
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("LivingReference").map { it.msg })
    }
}
