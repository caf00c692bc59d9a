/*
 * Page-sized text traversal over laid-out text, where the page height is the height of the
 * semantics node's bounds in root. getPreviousWordRange spans from an offset to a line about one
 * page further down. getNextWordRange spans from a line about one page further up back to the
 * offset. Both map the offset to a line, shift that line's top by the page height, map the shifted
 * position back to a line and snap to that line's edge with findBoundaryInDirection. layoutResult
 * and node must be set before either range method runs; an IllegalStateException while reading the
 * bounds makes the method return null.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class TextSelectionLayout extends TextSegmentIterator {

   public static TextSelectionLayout sInstance;
   public static final ResolvedTextDirection RTL_DIRECTION;
   public static final ResolvedTextDirection LTR_DIRECTION;

   public TextLayoutResult layoutResult;
   public SemanticsNode node;

   @Override
   public final int[] getPreviousWordRange(int current) {
      // Empty text, or an offset at or past the end, gives null.
      if (getText().length() <= 0 || current >= getText().length()) {
         return null;
      }
      int pageHeight;
      try {
         SemanticsNode semanticsNode = this.node;
         if (semanticsNode != null) {
            Rect bounds = semanticsNode.getBoundsInRoot();
            pageHeight = Math.round(bounds.bottom - bounds.top);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("node");
            throw null;
         }
      } catch (IllegalStateException e) {
         return null;
      }

      // Negative offsets are clamped to 0.
      if (current <= 0) {
         current = 0;
      }

      TextLayoutResult result = this.layoutResult;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
         throw null;
      }
      int currentLine = result.multiParagraph.getLineForOffset(current);
      result = this.layoutResult;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
         throw null;
      }
      // For example, a line top of 400 with a 600-pixel-high node gives a target of 1000.
      float targetLineTop = result.multiParagraph.getLineTop(currentLine) + pageHeight;
      result = this.layoutResult;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
         throw null;
      }
      MultiParagraph paragraph = result.multiParagraph;
      float lastLineTop = paragraph.getLineTop(paragraph.lineCount - 1);
      result = this.layoutResult;
      int endLine;
      // A target above the last line's top is mapped to its line. Otherwise endLine becomes
      // lineCount, so the decrement below lands on the last line.
      if (targetLineTop < lastLineTop) {
         if (result != null) {
            endLine = result.multiParagraph.getLineForVerticalPosition(targetLineTop);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
         }
      } else {
         if (result != null) {
            endLine = result.multiParagraph.lineCount;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
         }
      }

      // Steps back to the line just before the one containing the target position.
      endLine--;
      // For left-to-right text the boundary is the line's last character, and adding 1 makes it
      // the offset just after it.
      return this.getRange(current, this.findBoundaryInDirection(endLine, LTR_DIRECTION) + 1);
   }

   @Override
   public final int[] getNextWordRange(int current) {
      // Gives null for empty text or for an offset of 0 or less.
      if (getText().length() > 0 && current > 0) {
         int pageHeight;
         try {
            SemanticsNode semanticsNode = this.node;
            if (semanticsNode != null) {
               Rect bounds = semanticsNode.getBoundsInRoot();
               pageHeight = Math.round(bounds.bottom - bounds.top);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("node");
               throw null;
            }
         } catch (IllegalStateException e) {
            return null;
         }

         // Offsets past the end are clamped to the text length.
         int length = this.getText().length();
         if (length <= current) {
            current = length;
         }

         TextLayoutResult result = this.layoutResult;
         if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
         }
         int currentLine = result.multiParagraph.getLineForOffset(current);
         result = this.layoutResult;
         if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
         }
         float targetLineTop = result.multiParagraph.getLineTop(currentLine) - (float)pageHeight;
         int startLine;
         if (targetLineTop > 0.0F) {
            result = this.layoutResult;
            if (result == null) {
               Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
               throw null;
            }
            startLine = result.multiParagraph.getLineForVerticalPosition(targetLineTop);
         } else {
            startLine = 0;
         }
         // When the offset is the text length and the start line lies above the current line, the
         // line below the start line is used instead.
         int start = this.findBoundaryInDirection(current == this.getText().length() && startLine < currentLine ? startLine + 1 : startLine, RTL_DIRECTION);
         return this.getRange(start, current);
      }
      return null;
   }

   /**
    * Returns the line's start offset when the given direction differs from the paragraph direction
    * at that line's start, and getLineEnd(lineNumber, false) minus 1 when they match. For
    * left-to-right text, Ltr therefore picks the line's last character and Rtl its first.
    */
   public final int findBoundaryInDirection(int lineNumber, ResolvedTextDirection direction) {
      TextLayoutResult result = this.layoutResult;
      if (result != null) {
         int lineStart = result.getLineStart(lineNumber);
         result = this.layoutResult;
         if (result != null) {
            ResolvedTextDirection paragraphDirection = result.getParagraphDirection(lineStart);
            result = this.layoutResult;
            int boundary;
            if (direction != paragraphDirection) {
               if (result != null) {
                  boundary = result.getLineStart(lineNumber);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                  throw null;
               }
            } else {
               if (result != null) {
                  boundary = result.multiParagraph.getLineEnd(lineNumber, false) - 1;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                  throw null;
               }
            }

            return boundary;
         }
      }

      Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
      throw null;
   }

   static {
      RTL_DIRECTION = ResolvedTextDirection.Rtl;
      LTR_DIRECTION = ResolvedTextDirection.Ltr;
   }

   public TextSelectionLayout(int i) {
      super(i);
   }
}
