/*
 * Value holder for a spine's itemrefs list, reading direction and optional toc string, with
 * equality, hashing and text built from all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Spine {
   public final ArrayList itemrefs;
   public final ReadingDirection direction;
   public final String toc;

   public Spine(ArrayList itemrefs, ReadingDirection direction, String toc) {
      this.itemrefs = itemrefs;
      this.direction = direction;
      this.toc = toc;
   }

   /**
    * Two spines match when their itemrefs lists are equal, their directions are the same reference
    * and their toc strings match through ObjectUtils.areEqual; itemrefs must not be null.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Spine) {
            Spine spine = (Spine)other;
            if (this.itemrefs.equals(spine.itemrefs) && this.direction == spine.direction && ObjectUtils.areEqual(this.toc, spine.toc)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Combines the three hashes as (itemrefs * 31 + direction) * 31 + toc, counting a null
    * direction or toc as 0, so equal spines hash alike.
    */
   @Override
   public final int hashCode() {
      int hash = this.itemrefs.hashCode() * 31;
      ReadingDirection direction = this.direction;
      hash = (hash + (direction == null ? 0 : direction.hashCode())) * 31;
      String toc = this.toc;
      return hash + (toc != null ? toc.hashCode() : 0);
   }

   /**
    * Produces text shaped like Spine(itemrefs=[...], direction=..., toc=...).
    */
   @Override
   public final String toString() {
      return MiscUtils.appendTwo(
         new StringBuilder("Spine(itemrefs=").append(this.itemrefs).append(", direction=").append(this.direction).append(", toc="),
         this.toc,
         ")"
      );
   }
}
