/*
 * Value object holding a left and a right pair of ParcelableLink and LinkHref. It adds a
 * constructor that blanks chosen fields from a bit mask, and gives field-wise equals, hashCode and
 * toString so instances compare by content.
 */
package unnamed;

public final class FxlPageLinks extends LinkBase {
   public final ParcelableLink leftLink;
   public final LinkHref leftUrl;
   public final ParcelableLink rightLink;
   public final LinkHref rightUrl;

   /**
    * Each mask bit forces one argument to null before delegating: 1 leftLink, 2 leftUrl, 4
    * rightLink and 8 rightUrl. For example, mask 5 keeps only leftUrl and rightUrl.
    */
   public FxlPageLinks(ParcelableLink leftLink, LinkHref leftUrl, ParcelableLink rightLink, LinkHref rightUrl, int mask) {
      this((mask & 1) != 0 ? null : leftLink, (mask & 2) != 0 ? null : leftUrl, (mask & 4) != 0 ? null : rightLink, (mask & 8) != 0 ? null : rightUrl);
   }

   public FxlPageLinks(ParcelableLink leftLink, LinkHref leftUrl, ParcelableLink rightLink, LinkHref rightUrl) {
      super();
      this.leftLink = leftLink;
      this.leftUrl = leftUrl;
      this.rightLink = rightLink;
      this.rightUrl = rightUrl;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FxlPageLinks)) {
         return false;
      } else {
         FxlPageLinks var2 = (FxlPageLinks)other;
         if (!ObjectUtils.equal(this.leftLink, var2.leftLink)) {
            return false;
         } else if (!ObjectUtils.equal(this.leftUrl, var2.leftUrl)) {
            return false;
         } else if (!ObjectUtils.equal(this.rightLink, var2.rightLink)) {
            return false;
         } else {
            return ObjectUtils.equal(this.rightUrl, var2.rightUrl);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the four field hashes with multiplier 31, counting null as 0, giving ((a*31 + b)*31
      // + c)*31 + d for hashes a to d. The same fields feed equals, so equal objects hash alike.
      int result = (this.leftLink == null ? 0 : this.leftLink.hashCode()) * 31;
      result = (result + (this.leftUrl == null ? 0 : this.leftUrl.hashCode())) * 31;
      result = (result + (this.rightLink == null ? 0 : this.rightLink.hashCode())) * 31;
      return result + (this.rightUrl != null ? this.rightUrl.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder var1 = new StringBuilder();
      // The printed label is EpubFxl rather than the class name.
      var1.append("EpubFxl(leftLink=");
      var1.append(this.leftLink);
      var1.append(", leftUrl=");
      var1.append(this.leftUrl);
      var1.append(", rightLink=");
      var1.append(this.rightLink);
      var1.append(", rightUrl=");
      var1.append(this.rightUrl);
      var1.append(')');
      return var1.toString();
   }
}
