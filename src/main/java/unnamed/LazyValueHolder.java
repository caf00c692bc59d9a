/*
 * Holds a cf5 obtained from mp3.y over a LazyFactory built from the initial int.
 */
package unnamed;

public final class LazyValueHolder implements LazyMarker {
   public final cf5 lazyValue;

   public LazyValueHolder(int initial) {
      lazyValue = mp3.y(new LazyFactory(initial));
   }
}
