package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Stand-in for OkHttp's DeferredSocketAdapter.Factory under the names its implementers use: b tells whether the
 * factory serves the socket, h makes the adapter for it.
 */
public interface dh1 {
    boolean b(SSLSocket sslSocket);

    SocketAdapter h(SSLSocket sslSocket);
}
