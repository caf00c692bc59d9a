/*
 * Iterable view of source from a starting index under a spec; each iterator() call hands out a new
 * ReadOnlyCollectionIterator over those three values.
 */
package unnamed;

import java.util.Iterator;

public final class ItemSequence implements ElementSource, Iterable, MarkerInterface {
   public final ItemSource source;
   public final int index;
   public final ItemSpec spec;

   public ItemSequence(ItemSource source, int index, Object factory, ItemSpec spec) {
      this.source = source;
      this.index = index;
      this.spec = spec;
   }

   public boolean equals(Object other) {
      if(other instanceof ItemSequence) {
         ItemSequence sequence = (ItemSequence)other;
         // source is compared by identity but spec by equals, so two sequences over equal but
         // distinct sources are unequal.
         if(sequence.index == this.index && sequence.source == this.source && sequence.spec.equals(this.spec)) {
            return true;
         }
      }

      return false;
   }

   public int hashCode() {
      // Example: with source hash h and index 2, the result is (h + 62) * 31 + spec.hashCode().
      return (this.source.hashCode() + this.index * 31) * 31 + this.spec.hashCode();
   }

   @Override
   public Iterator iterator() {
      ItemSpec spec = this.spec;
      ItemSource source = this.source;
      int index = this.index;
      return new ReadOnlyCollectionIterator(source, index, null, spec);
   }
}
