package unnamed

import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.LoginRequest
import net.lorlavan.knee.data.api.PubMedImportRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * ApiService as ServiceFactory2 cases 10, 13 (with its ExchangeInterceptor stages) and 17 build it, and RemoteResourceClient as
 * LivingReferenceRepository builds it, against the stubs/ server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServiceTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }


    private val session = SessionStore(RuntimeEnvironment.getApplication())

    private fun api(): ApiService {
        val builder = HttpClientBuilder()
        builder.cache = HttpCache(File(RuntimeEnvironment.getApplication().cacheDir, "http-public-v3"))
        builder.timeout = TimeoutUtils.fromSeconds(15L)
        builder.applyTimeout(20L)
        builder.interceptors.add(LoggingInterceptor())
        builder.interceptors.add(AuthInterceptor(session, UrlBuilder().parse(null, server.base).build()))
        builder.interceptors.add(CacheControlInterceptor())
        builder.networkInterceptors.add(ExchangeInterceptor(4))
        builder.interceptors.add(ExchangeInterceptor(2))
        val url = UrlBuilder().parse(null, "${server.base}/").build()
        val client = ServiceClient(HttpClient(builder), url, listOf(DefaultConverterFactory(0),
            JsonConverterFactory(Matcher2.mediaTypeOf("application/json"), JsonSerializerHolder.codec)), emptyList<Any>())
        return Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java), ServiceInvocationHandler(client)) as ApiService
    }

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
        val network = okhttp3.Interceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .header("Vary", "Accept-Encoding").body(okhttp3.ResponseBody.create(null, "")).build()
        }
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
            assertEquals("请先登录", ErrorMessages.messageFor("", e))
        }
    }

    @Test
    fun manifestThenNotModified() = runBlocking {
        val client = RemoteResourceClient(System.getProperty("knee.reader.url", "https://reader.example"))
        val fetched = client.fetch("/api/living-reference-works/acl", null, null) as Fetched
        assertTrue(fetched.resource.json.contains("\"slug\": \"acl\""))
        assertEquals(NotModified, client.fetch("/api/living-reference-works/acl", fetched.resource.etag, null))
        try {
            client.fetch("/api/living-reference-works/none", null, null)
            fail()
        } catch (e: HttpStatusException) {
            assertEquals(404, e.statusCode)
        }
    }
}
