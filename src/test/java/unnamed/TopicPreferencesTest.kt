package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Chosen topics kept by TopicPreferences against its built-in catalog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopicPreferencesTest {
    @Test
    fun chosenTopicsKeptAndUnknownOnesDropped() {
        val prefs = TopicPreferences(RuntimeEnvironment.getApplication())
        val catalog = prefs.loadCachedTopics()
        prefs.saveSelectedTopics(setOf("revision-acl", "no-such-topic"), catalog, true)
        assertEquals(setOf("revision-acl"), TopicPreferences(RuntimeEnvironment.getApplication()).loadSelectedTopics())
        // A choice of nothing by the user stays empty; otherwise nothing known falls back to the defaults.
        prefs.saveSelectedTopics(setOf("no-such-topic"), catalog, true)
        assertEquals(emptySet<String>(), prefs.loadSelectedTopics())
        assertEquals(TopicPreferences.legacyTopicIds, TopicPreferences.intersectWithCatalog(setOf("no-such-topic"), catalog))
    }
}
