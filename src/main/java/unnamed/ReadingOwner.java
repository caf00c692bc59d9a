/*
 * Names who owns a piece of reading data: either the device as a whole, or one account given by a
 * positive id. describe builds a text form, isOwnedBy tests an account id, and equality and
 * hashing use both kind and id.
 */
package unnamed;

public final class ReadingOwner {
   public static final ReadingOwnerFactory Companion = new ReadingOwnerFactory();
   public static final ReadingOwner DEVICE = new ReadingOwner(AccountKind.DEVICE, null);
   public final AccountKind kind;
   public final Integer accountID;

   public ReadingOwner(AccountKind kind, Integer accountID) {
      this.kind = kind;
      this.accountID = accountID;
      // An ACCOUNT owner needs a positive id. A null id counts as 0, so both null and 0 reach
      // Crash.fail, and construction does not complete.
      if (this.kind == AccountKind.ACCOUNT) {
         int id = this.accountID != null ? this.accountID : 0;
         if (id <= 0) {
            Crash.fail("账号笔记缺少有效账号标识");
            throw null;
         }
      }

   }

   public final String describe() {
      // Kind ordinal 0 gives "device". Ordinal 1 formats the "account:" prefix with the id. Any
      // other ordinal goes to Crash.unreachable.
      int ordinal = this.kind.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            Integer accountID = this.accountID;
            return HashCombiner.format("account:", accountID != null ? accountID.intValue() : 0);
         }
         Crash.unreachable();
         return null;
      }
      return "device";
   }

   public final boolean isOwnedBy(Integer accountId) {
      // A kind with ordinal 0 returns true for any argument, null included. Ordinal 1 needs both
      // ids present and equal, so an argument of 7 matches only an accountID of 7.
      int ordinal = this.kind.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            Integer accountID = this.accountID;
            if (accountID != null) {
               int ownId = accountID;
               if (accountId != null && ownId == accountId.intValue()) {
                  return true;
               }
            }
            return false;
         }
         Crash.unreachable();
         return false;
      }
      return true;
   }

   @Override
   public final String toString() {
      return "ReadingOwner(kind=" + this.kind + ", accountID=" + this.accountID + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.kind.hashCode() * 31;
      Integer accountID = this.accountID;
      return result + (accountID == null ? 0 : accountID.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReadingOwner) {
            ReadingOwner that = (ReadingOwner)other;
            if (this.kind == that.kind && ObjectUtils.areEqual(this.accountID, that.accountID)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
