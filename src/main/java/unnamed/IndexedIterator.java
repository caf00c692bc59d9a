/*
 * Walks an ArrayMap's keys or values, or an IndexedSet's elements, by position. A cursor is
 * checked against a size fixed when the iterator is created. remove() deletes the element last
 * returned by next() through the owner's removeAt. It then moves both cursor and size back by one,
 * so iteration stays in step with the shrunken owner.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, MarkerInterface {
   public int cursor;
   public boolean canRemove;
   public int size;
   public int kind;
   public Object owner;

   public IndexedIterator(ArrayMap map, int kind) {
      this(map.size);
      this.kind = kind;
      switch (this.kind) {
         case 0:
            this.owner = map;
            break;
         case 1:
            this.owner = map;
            break;
         default:
            this.owner = map;
      }

   }

   public IndexedIterator(IndexedSet set) {
      this(set.size);
      this.kind = 2;
      this.owner = set;
   }

   public IndexedIterator(int size) {
      this.size = size;
   }

   @Override
   public boolean hasNext() {
      // The size is a snapshot taken at construction and changed only by this iterator's remove(),
      // so removals made directly on the owner are not seen here.
      return this.cursor < this.size;
   }

   @Override
   public Object next() {
      if (this.hasNext()) {
         int index = this.cursor;
         Object element;
         // kind 0 walks map keys, kind 1 map values, otherwise set elements
         switch (this.kind) {
            case 0:
               element = ((ArrayMap)this.owner).keyAt(index);
               break;
            case 1:
               element = ((ArrayMap)this.owner).valueAt(index);
               break;
            default:
               element = ((IndexedSet)this.owner).elements[index];
         }

         ++this.cursor;
         this.canRemove = true;
         return element;
      } else {
         // Past the end, next() defers to RectMatcher.noSuchElement() and returns null if that
         // call returns at all.
         RectMatcher.noSuchElement();
         return null;
      }
   }

   @Override
   public void remove() {
      if (this.canRemove) {
         // Example: with size 3, two next() calls leave cursor at 2. remove() then calls
         // removeAt(1) and sets cursor to 1 and size to 2, so exactly one more next() remains.
         int index = this.cursor - 1;
         this.cursor = index;
         switch (this.kind) {
            case 0:
               ((ArrayMap)this.owner).removeAt(index);
               break;
            case 1:
               ((ArrayMap)this.owner).removeAt(index);
               break;
            default:
               ((IndexedSet)this.owner).removeAt(index);
         }

         --this.size;
         // Clearing the flag sends a second remove() without an intervening next() to the error
         // branch instead of deleting again.
         this.canRemove = false;
      } else {
         Logger2.error("Call next() before removing an element.");
      }

   }
}
