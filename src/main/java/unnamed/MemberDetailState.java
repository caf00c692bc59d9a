/*
 * Immutable UI state for a member detail screen: the loaded detail, a loading flag and an error
 * message, with value equality, hashing and a text form over all three.
 */
package unnamed;

import net.lorlavan.knee.data.api.DeepReadDetailDto;

public final class MemberDetailState {
   public final DeepReadDetailDto detail;
   public final String error;
   public final boolean loading;

   /**
    * The mask works like default-argument bits: 1 discards detail, 2 sets loading, and 4 discards
    * error. For example, mask 6 keeps detail, sets loading true and nulls error; without bit 2,
    * loading is always false.
    */
   public MemberDetailState(DeepReadDetailDto detail, String error, int mask) {
      if ((mask & 1) != 0) {
         detail = null;
      }

      boolean loading = false;
      if ((mask & 2) != 0) {
         loading = true;
      }

      if ((mask & 4) != 0) {
         error = null;
      }

      this.detail = detail;
      this.loading = loading;
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MemberDetailState)) {
         return false;
      } else {
         MemberDetailState state = (MemberDetailState)other;
         if (!ObjectUtils.areEqual(this.detail, state.detail)) {
            return false;
         } else if (this.loading != state.loading) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.error, state.error);
         }
      }
   }

   @Override
   public final int hashCode() {
      DeepReadDetailDto detail = this.detail;
      int detailHash;
      if (detail == null) {
         detailHash = 0;
      } else {
         detailHash = detail.hashCode();
      }

      // The detail hash (0 when null) is multiplied by 31 and combined with loading, and then the
      // error hash (0 when null) is added.
      int combined = HashCombiner.combineBoolean(detailHash * 31, 31, this.loading);
      String error = this.error;
      int errorHash;
      if (error != null) {
         errorHash = error.hashCode();
      } else {
         errorHash = 0;
      }

      return combined + errorHash;
   }

   @Override
   public final String toString() {
      // The printed label is MemberDetailUiState, not the class name.
      StringBuilder builder = new StringBuilder("MemberDetailUiState(detail=");
      builder.append(this.detail);
      builder.append(", loading=");
      builder.append(this.loading);
      builder.append(", error=");
      return builder.append(this.error).append(")").toString(); // MiscUtils.appendTwo, whose file waits on other gaps
   }
}
