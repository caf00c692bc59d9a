package unnamed

import java.io.File
import java.net.ServerSocket
import java.net.Socket
import org.junit.rules.ExternalResource

/** Runs the backend stand-in stubs/knee_server.py on a free port for one test class (a @ClassRule). */
class StubServer : ExternalResource() {
    private var process: Process? = null
    var base = ""
        private set

    override fun before() {
        val port = ServerSocket(0).use { it.localPort }
        process = ProcessBuilder("python3", File("stubs/knee_server.py").absolutePath, port.toString()).inheritIO().start()
        base = "http://127.0.0.1:$port"
        repeat(50) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return; Thread.sleep(100) }
    }

    override fun after() {
        process?.destroy()
    }
}
