/*
 * Lets an element source be iterated only once, even when several threads ask for an iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements ElementSource {
   public final AtomicReference source;

   public OnceSequence(ElementSource elementSource) {
      this.source = new AtomicReference(elementSource);
   }

   @Override
   public final Iterator iterator() {
      // getAndSet empties the slot atomically, so among concurrent callers exactly one gets the
      // source, and every later call logs an error and returns null.
      ElementSource current = (ElementSource)this.source.getAndSet((Object)null);
      if (current != null) {
         return current.iterator();
      } else {
         Logger2.error("This sequence can be consumed only once.");
         return null;
      }
   }
}
