/*
 * Immutable network route made of an okhttp address, a proxy and a socket address; equality and
 * hashing cover all three, while the text form shows only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Address;

public final class Route {
   public final Address address;
   public final Proxy proxy;
   public final InetSocketAddress socketAddress;

   public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
      this.address = address;
      this.proxy = proxy;
      this.socketAddress = socketAddress;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Route) {
         Route route = (Route)other;
         // The address and proxy are compared with equals called on the other route's fields, so
         // the other route's values must be non-null.
         if (route.address.equals(this.address) && route.proxy.equals(this.proxy) && ObjectUtils.areEqual(route.socketAddress, this.socketAddress)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Starts from 17 times 31 (527), adds the address hash, multiplies by 31 and adds the proxy
      // hash, multiplies by 31 again, and adds the socket address hash.
      return this.socketAddress.hashCode()
         + ((this.address.hashCode() + 527) * 31 + this.proxy.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      // Only the socket address is printed, so two routes that differ only in address or proxy
      // print the same.
      StringBuilder builder = new StringBuilder("Route{");
      builder.append(this.socketAddress);
      builder.append("}");
      return builder.toString();
   }
}
