/*
 * Immutable value holding a main view id, a complex view id and a map of children, with equality,
 * hashing and text built from all three.
 */
package unnamed;

import java.util.Map;

public final class InsertedViewInfo {
   public final int mainViewId;
   public final int complexViewId;
   public final Map children;

   public InsertedViewInfo(int mainViewId, int complexViewId, Map children) {
      this.mainViewId = mainViewId;
      this.complexViewId = complexViewId;
      this.children = children;
   }

   // Bits of defaultMask select -1 for the ids and an empty map for the children.
   public InsertedViewInfo(int mainViewId, int complexViewId, Map children, int defaultMask) {
      // Example: defaultMask 5 sets bits 1 and 4, so mainViewId becomes -1 and children becomes
      // EmptyMapHolder.EMPTY, while complexViewId is kept.
      this((defaultMask & 1) != 0 ? -1 : mainViewId, (defaultMask & 2) != 0 ? -1 : complexViewId, (defaultMask & 4) != 0 ? EmptyMapHolder.EMPTY : children);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InsertedViewInfo)) {
         return false;
      } else {
         InsertedViewInfo info = (InsertedViewInfo)other;
         // The ids are compared first, so the map comparison through ObjectUtils.f runs only when
         // both ids match.
         if(this.mainViewId != info.mainViewId) {
            return false;
         } else if(this.complexViewId != info.complexViewId) {
            return false;
         } else if(!ObjectUtils.f(this.children, info.children)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int hash = Integer.hashCode(this.mainViewId) * 31;
      int combined = HashCombiner.combineInt(this.complexViewId, hash, 31);
      // children must be non-null here, or hashCode throws a NullPointerException; the result
      // folds in all three fields that equals compares.
      return this.children.hashCode() + combined;
   }

   public String toString() {
      int mainViewId = this.mainViewId;
      int complexViewId = this.complexViewId;
      Map children = this.children;
      StringBuilder builder = new StringBuilder("InsertedViewInfo(mainViewId=");
      builder.append(mainViewId);
      builder.append(", complexViewId=");
      builder.append(complexViewId);
      builder.append(", children=");
      builder.append(children);
      builder.append(")");
      return builder.toString();
   }
}
