package unnamed;

import javax.net.ssl.SSLSocket;

public final class PlatformSocketAdapterFactory implements dh1 {
   @Override
   public final boolean b(SSLSocket sslSocket) {
      // The platform flag is read, but no socket is ever reported as matching.
      boolean supported = h90.d;
      return false;
   }

   @Override
   public final SocketAdapter h(SSLSocket sslSocket) {
      return new j90();
   }
}
