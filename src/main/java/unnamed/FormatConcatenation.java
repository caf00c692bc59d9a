/*
 * Turns an ordered list of format sources into one format. buildFormat builds every part in list
 * order, then returns the single result unchanged or wraps all the results in a CompositeFormat.
 * buildUniformFormat builds each part's uniform form and passes the list to
 * ReferenceUtils.buildNormalizedTree. Equality, hash code and the text form all depend only on the
 * list of parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FormatConcatenation implements FormatSource {
   public final List formats;

   public FormatConcatenation(List formats) {
      super();
      this.formats = formats;
   }

   @Override
   public CompositeFormat buildFormat() {
      // Each part is built again on every call, so a part that is itself a concatenation builds
      // its own parts through the same method.
      Iterable source = this.formats;
      ArrayList destination = new ArrayList(CollectionUtilsKt.sizeOrDefault(source, 10));

      for (FormatSource item : (Iterable<FormatSource>) source) {
         destination.add(item.buildFormat());
      }

      List results = destination;
      // Exactly one part returns that part's format. With zero or several parts a new
      // CompositeFormat of the built parts is returned.
      if (results.size() == 1) {
         return (CompositeFormat)CollectionUtils.single(results);
      } else {
         return new CompositeFormat(results);
      }
   }

   @Override
   public uf5 buildUniformFormat() {
      Iterable source = this.formats;
      ArrayList destination = new ArrayList(CollectionUtilsKt.sizeOrDefault(source, 10));

      for (FormatSource item : (Iterable<FormatSource>) source) {
         destination.add(item.buildUniformFormat());
      }

      // Unlike buildFormat, a one-part list is not unwrapped here; the list goes to
      // buildNormalizedTree whatever its size, in the parts' order.
      return ReferenceUtils.buildNormalizedTree(destination);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof FormatConcatenation)) {
         return false;
      } else {
         FormatConcatenation that = (FormatConcatenation)other;
         List own = this.formats;
         List others = that.formats;
         // Two concatenations are equal when their part lists hold equal parts in the same order,
         // which matches hashCode hashing that same list.
         return ObjectUtils.areEqual(own, others);
      }
   }

   @Override
   public final int hashCode() {
      return this.formats.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConcatenatedFormatStructure(");
      String joined = CollectionUtils.joinToString(this.formats, ", ", null, null, null, 62);
      return HashCombiner.appendClosing(builder, joined, ')');
   }
}
