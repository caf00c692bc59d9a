/*
 * Continuation for owner.collectSource. On resume it stores the result, sets the top bit of
 * labelBits, and calls collectSource again with null arguments and itself.
 */
package unnamed;

import java.util.List;

public final class RetryContinuation extends Continuation3 {
   public SourceType stage;
   public List batch;
   public Object result;
   public int labelBits;
   public final SourceCollector owner;

   public RetryContinuation(SourceCollector owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.collectSource(null, null, null, this);
   }
}
