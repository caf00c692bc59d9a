package unnamed

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import org.junit.rules.ExternalResource

/**
 * Runs the backend stand-in stubs/knee_server.py on a free port for one test class (a @ClassRule), with env added to its
 * environment (KNEE_ANDROID_RELEASE); the API and reader URLs point at it.
 */
class StubServer(private var env: Map<String, String> = emptyMap()) : ExternalResource() {
    private var process: Process? = null
    private var port = 0
    var base = ""
        private set

    override fun before() {
        if (port == 0) port = ServerSocket(0).use { it.localPort }
        process = ProcessBuilder("python3", File("stubs/knee_server.py").absolutePath, port.toString()).inheritIO()
            .apply { environment().putAll(env) }.start()
        base = "http://127.0.0.1:$port"
        System.setProperty("knee.reader.url", base)
        System.setProperty("knee.api.url", base)
        repeat(50) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return; Thread.sleep(100) }
    }

    /** ApiService over this server the way ServiceFactory2 cases 10, 13 and 17 build it (JSON converter, session token). */
    fun api(session: SessionStore): ApiService {
        val builder = HttpClientBuilder()
        builder.interceptors.add(AuthInterceptor(session, UrlBuilder().parse(null, base).build()))
        val client = ServiceClient(HttpClient(builder), UrlBuilder().parse(null, "$base/").build(), listOf(DefaultConverterFactory(0),
            JsonConverterFactory(Matcher2.mediaTypeOf("application/json"), JsonSerializerHolder.codec)), emptyList<Any>())
        return java.lang.reflect.Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java),
            ServiceInvocationHandler(client)) as ApiService
    }

    override fun after() {
        process?.destroy()
    }

    /** Starts the server again at its address with other env options (what it publishes changed meanwhile). */
    fun restart(env: Map<String, String>) {
        stop()
        this.env = env
        before()
    }

    /** Stops the server mid-test (the app's server is then unreachable). */
    fun stop() {
        after()
        process?.waitFor()
    }
}
