/*
 * Holds the state of a suspended GridResult.process call, keeping its locals in the object and int
 * fields between suspensions. invokeSuspend stores the resumed result, marks label, and calls
 * process again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class GridProcessContinuation extends Continuation3 {
   public Owner L$0;
   public LocalState L$1;
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public int I$4;
   public int I$5;
   public Object result;
   public int label;
   public final GridResult this$0;

   public GridProcessContinuation(GridResult grid, Continuation completion) {
      super(completion);
      this.this$0 = grid;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit, so any value already held in the lower
      // 31 bits of label survives the resume.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.process(null, null, this);
   }
}
