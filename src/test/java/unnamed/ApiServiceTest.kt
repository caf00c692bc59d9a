/*
 * Calls the app container's ApiService and its living reference client against the stub server,
 * which the class rule starts once for all tests, and also one hand-built OkHttp client. The
 * container and its session store come from ApiClientHolder, so a session published in one test
 * and the static language set in another stay for later calls. The session must be published
 * before the protected import.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository
import net.lorlavan.knee.data.api.LoginRequest
import net.lorlavan.knee.data.api.PubMedImportRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The container's ApiService (ServiceFactory2 cases 10, 13 with its ExchangeInterceptor stages, and 17) and its living
 * reference's RemoteResourceClient, against the stubs/ server.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }


    /** The app container that KneeApp builds: its ApiService (ServiceFactory2's OkHttp chain) and session. */
    private val container = ApiClientHolder.get()
    private val session = container.sessionStore

    private fun api(): ApiService = container.api

    @Test
    fun fetchesArticlesAndSignsIn() = runBlocking {
        val api = api()
        val page = api.fetchArticles(1, null)
        assertEquals(1, page.page)
        assertTrue(page.items.isNotEmpty() && page.items.size <= 20)
        // Published the way AuthRepository.saveSession does; AuthInterceptor reads it per call.
        session.sessionState.updateState(null, SignedInState(api.login(LoginRequest("demo", "demo1234")).accessToken, "demo", "Demo", null))
        assertEquals("38000002", api.importArticle(PubMedImportRequest("38000002")).detail.pmid)
    }

    @Test
    fun languageHeaderJoinsVary() {
        // Answers every request itself and never calls proceed, so the server is not reached and
        // the response carries only Vary: Accept-Encoding.
        val network = okhttp3.Interceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .header("Vary", "Accept-Encoding").body(okhttp3.ResponseBody.create(null, "")).build()
        }
        // ExchangeInterceptor is added before the answering interceptor, so it wraps it and sees
        // its response. The assertion expects the language name joined to the existing Vary as one
        // comma-separated value.
        val client = okhttp3.OkHttpClient.Builder().addInterceptor(HttpClient.adapt(ExchangeInterceptor(4))).addInterceptor(network).build()
        val response = client.newCall(okhttp3.Request.Builder().url("${server.base}/").build()).execute()
        assertEquals(listOf("Accept-Encoding, X-KneeDaily-Language"), response.headers("Vary"))
    }

    @Test
    fun callWithoutTokenCarriesServerDetail() = runBlocking {
        // The app's language is static state that another test's KneeApp may have set: Chinese here.
        LocaleSettings.appliedState.value = LocaleSettings.ZH_HANS
        try {
            api().importArticle(PubMedImportRequest("38000001"))
            fail()
        } catch (e: HttpStatusError) {
            assertEquals(401, e.code)
            // messageFor with an empty fallback returns the ZH_HANS message for the 401 rather
            // than the empty text.
            assertEquals("请先登录", ErrorMessages.messageFor("", e))
        }
    }

    @Test
    fun manifestThenNotModified() = runBlocking {
        val client = container.livingReferenceRepository<LivingReferenceRepository>().apiClient
        val fetched = client.fetch("/api/living-reference-works/acl", null, null) as Fetched
        assertTrue(fetched.resource.json.contains("\"slug\": \"acl\""))
        // Sending back the first fetch's etag gets NotModified instead of a body. An unknown slug
        // throws HttpStatusException, a different type from the ApiService's HttpStatusError.
        assertEquals(NotModified, client.fetch("/api/living-reference-works/acl", fetched.resource.etag, null))
        try {
            client.fetch("/api/living-reference-works/none", null, null)
            fail()
        } catch (e: HttpStatusException) {
            assertEquals(404, e.statusCode)
        }
    }
}
