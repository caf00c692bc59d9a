/*
 * Value object for a work spec id, its generation and a system id, with equality, hashing and
 * toString over all three fields.
 */
package unnamed;

public final class SystemIdInfo {
   public final String workSpecId;
   public final int generation;
   public final int systemId;

   public SystemIdInfo(String workSpecId, int generation, int systemId) {
      this.workSpecId = workSpecId;
      this.generation = generation;
      this.systemId = systemId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SystemIdInfo)) {
         return false;
      }
      SystemIdInfo that = (SystemIdInfo)other;
      if (!ObjectUtils.areEqual(this.workSpecId, that.workSpecId)) {
         return false;
      }
      if (this.generation != that.generation) {
         return false;
      }
      return this.systemId == that.systemId;
   }

   @Override
   public final int hashCode() {
      // Starts from workSpecId's hash times 31, folds in generation through
      // HashCombiner.combineInt, then adds systemId's hash.
      int result = this.workSpecId.hashCode() * 31;
      result = HashCombiner.combineInt(this.generation, result, 31);
      return Integer.hashCode(this.systemId) + result;
   }

   @Override
   public final String toString() {
      return HashCombiner.finish(new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId).append(", generation=").append(this.generation).append(", systemId="), this.systemId, ')');
   }
}
