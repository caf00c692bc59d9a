/*
 * Operation state holding an int code: 0 prints as IN_PROGRESS and every other value prints as
 * SUCCESS.
 */
package unnamed;

public final class TaskStatus extends OperationState {

   public final int code;

   public TaskStatus(int i) {
      this.code = i;
   }

   @Override
   public final String toString() {
      switch(this.code) {
         case 0:
            return "IN_PROGRESS";
         default:
            return "SUCCESS";
      }
   }
}
