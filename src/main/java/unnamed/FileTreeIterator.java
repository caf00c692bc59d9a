/*
 * Yields the direct children of root, one per next call, then root itself, then null.
 * Subdirectories are not entered.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileIteratorBase {
   public boolean rootReturned;
   public File[] children;
   public int childIndex;
   public boolean listFailed;

   @Override
   public final File next() {
      boolean listFailed = this.listFailed;
      File root = this.root;
      // Children are listed once, on first use. When listFiles returns null, as it does for a
      // non-directory, listFailed stops any further attempt and only root is returned.
      if (!listFailed && this.children == null && (this.children = root.listFiles()) == null) {
         this.listFailed = true;
      }

      File[] children = this.children;
      if (children != null && this.childIndex < children.length) {
         return children[this.childIndex++];
      }

      if (!this.rootReturned) {
         this.rootReturned = true;
         return root;
      }

      return null;
   }

   public FileTreeIterator(File root) {
      super(root);
   }
}
