/*
 * Value object that wraps a File as one UpdateState. Equality and hash depend only on the file, so
 * two events for equal files compare equal.
 */
package unnamed;

import java.io.File;

public final class CompletedEvent implements UpdateState {
    public final File file;

   public CompletedEvent(File file) {
      this.file = file;
   }

   /**
    * Identity is checked first; an argument that is null or not a CompletedEvent yields false.
    */
   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof CompletedEvent) {
            if (this.file.equals(((CompletedEvent) o).file)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.file.hashCode();
   }

   @Override
   public final String toString() {
      return "Completed(file=" + this.file + ")";
   }
}
