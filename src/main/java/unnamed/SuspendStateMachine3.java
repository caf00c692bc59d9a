/*
 * Continuation that re-enters a three-argument block: on each resume it stores the result, sets
 * the sign bit of label, then calls the block with two nulls and itself.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SuspendStateMachine3 extends Continuation3 {
   public final Function3 block;

   public Object result;
   public int label;

   public SuspendStateMachine3(Function3 block, Continuation3 completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the continuation as resumed before re-entering the suspend block
      this.label = this.label | -2147483648;
      return this.block.invoke(null, null, this);
   }
}
