/*
 * Value type bundling a prepared Transaction, a ReadingNotesSnapshot and MergeStats, with
 * equality, hashing and text built from all three. totalSize adds up the added, updated and forked
 * counts from the stats.
 */
package unnamed;

public final class PreparedRestore {
   public final Transaction preparedFile;
   public final ReadingNotesSnapshot snapshot;
   public final MergeStats summary;

   public PreparedRestore(Transaction preparedFile, ReadingNotesSnapshot snapshot, MergeStats summary) {
      // The getClass calls fail fast with NullPointerException when snapshot or summary is null.
      // preparedFile is not checked.
      snapshot.getClass();
      summary.getClass();
      this.preparedFile = preparedFile;
      this.snapshot = snapshot;
      this.summary = summary;
   }

   public final int totalSize() {
      MergeStats stats = this.summary;
      // Example: 3 added, 2 updated and 1 forked give a total of 6.
      return stats.added + stats.updated + stats.forked;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PreparedRestore) {
            PreparedRestore other = (PreparedRestore)o;
            return this.preparedFile.equals(other.preparedFile) && ObjectUtils.areEqual(this.snapshot, other.snapshot) && ObjectUtils.areEqual(
               this.summary,
               other.summary
            );
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the three field hashes with the usual multiplier of 31, in field order.
      return (this.preparedFile.hashCode() * 31 + this.snapshot.hashCode()) * 31 + this.summary.hashCode();
   }

   @Override
   public String toString() {
      return "PreparedRestore(preparedFile=" + this.preparedFile + ", snapshot=" + this.snapshot + ", summary=" + this.summary + ")";
   }
}
