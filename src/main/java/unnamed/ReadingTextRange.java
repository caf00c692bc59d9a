/*
 * A text range between two TextPositions, with equality and hashing over startPoint and endPoint
 * only. The int-based constructor builds both positions with the same chapter and the same extra
 * progress.
 */
package unnamed;

public final class ReadingTextRange {
   public static final ReadingTextRangeFactory Companion = new ReadingTextRangeFactory();
   public final TextPosition startPoint;
   /** startPoint under the name BookmarkAction reads. */
   public final TextPosition start;
   public final TextPosition endPoint;

   public ReadingTextRange(int startOffset, int endOffset, String chapterID, Integer extraProgress, int defaultsMask) {
      // The 8 bit of defaultsMask discards chapterID and the 0x10 bit discards extraProgress,
      // whatever was passed: a mask of 0x18 leaves both null, and a mask of 0 keeps both.
      if ((defaultsMask & 8) != 0) {
         chapterID = null;
      }
      if ((defaultsMask & 0x10) != 0) {
         extraProgress = null;
      }
      // Both positions get the same empty first argument, chapter and extra progress, and differ
      // only in offset.
      TextPosition start = new TextPosition("", startOffset, chapterID, extraProgress);
      TextPosition end = new TextPosition("", endOffset, chapterID, extraProgress);
      this.startPoint = start;
      this.start = start;
      this.endPoint = end;
   }

   @Override
   public final String toString() {
      return "ReadingTextRange(startPoint=" + this.startPoint + ", endPoint=" + this.endPoint + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is start * 31 + end, so swapping the two points usually changes it.
      int result = this.startPoint.hashCode() * 31;
      return this.endPoint.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ReadingTextRange)) {
         return false;
      }
      ReadingTextRange that = (ReadingTextRange)other;
      if (!ObjectUtils.areEqual(this.startPoint, that.startPoint)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.endPoint, that.endPoint)) {
         return false;
      }
      return true;
   }

   public ReadingTextRange(TextPosition startPoint, TextPosition endPoint) {
      this.startPoint = startPoint;
      this.start = startPoint;
      this.endPoint = endPoint;
   }
}
