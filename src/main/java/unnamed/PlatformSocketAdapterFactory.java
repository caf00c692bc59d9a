package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class PlatformSocketAdapterFactory implements dh1 {
   @Override
   public final boolean b(SSLSocket sslSocket) {
      // The platform flag is read, but no socket is ever reported as matching.
      boolean supported = ConscryptPlatform.conscryptAvailable;
      return false;
   }

   @Override
   public final SocketAdapter h(SSLSocket sslSocket) {
      return new ConscryptSocketAdapter();
   }
}
