/*
 * Value holder for a PDF export's outcome: the output file, a source hash string and an annotation
 * count, with equality, hashing and text over all three.
 */
package unnamed;

import java.io.File;

public final class PdfExportResult {
   public final int annotationCount;
   public final File file;
   public final String sourceSha256;

   public PdfExportResult(int annotationCount, File file, String sourceSha256) {
      this.file = file;
      this.sourceSha256 = sourceSha256;
      this.annotationCount = annotationCount;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this != other) {
         if (other instanceof PdfExportResult) {
            PdfExportResult result = (PdfExportResult)other;
            // The file and the hash string are compared with equals on this object's fields, so
            // both must be non-null here.
            if (this.file.equals(result.file) && this.sourceSha256.equals(result.sourceSha256) && this.annotationCount == result.annotationCount) {
               return same;
            }
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // The file hash is multiplied by 31 and combined with the hash string, and the annotation
      // count's hash is added last.
      return Integer.hashCode(this.annotationCount)
         + HashCombiner.combineString(this.file.hashCode() * 31, this.sourceSha256, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PdfExportResult(file=");
      builder.append(this.file);
      builder.append(", sourceSha256=");
      builder.append(this.sourceSha256);
      builder.append(", annotationCount=");
      // finish appends the count and the closing parenthesis.
      return HashCombiner.finish(builder, this.annotationCount, ")");
   }
}
