/*
 * Int value stamped with a snapshot id: a copies the value in from another such record, and b
 * clones it under a new snapshot id.
 */
package unnamed;

public final class IntStateRecord extends i17 {
   public int value;

   public IntStateRecord(int value, long snapshotId) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public final void a(i17 record) {
      record.getClass();
      this.value = ((IntStateRecord)record).value;
   }

   @Override
   public final i17 b(long snapshotId) {
      return new IntStateRecord(this.value, snapshotId);
   }
}
