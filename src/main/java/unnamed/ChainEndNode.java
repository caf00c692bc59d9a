/*
 * Job node that attaches to a start job and decides once, in its constructor, whether it is
 * terminal. It follows Waiter links starting from its own next node, and it always reports itself
 * as a root.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class ChainEndNode extends ActiveJob {
   public final boolean terminal;

   public ChainEndNode(Job start) {
      super(true);
      boolean value = true;
      // The walk below starts from nextNode(), which is read only after attaching to start.
      this.attach(start);
      JobState state = this.nextNode();
      CancelHandler2 handler;
      if (state instanceof Waiter) {
         handler = (Waiter)state;
      } else {
         handler = null;
      }

      // terminal becomes true only if some job reached through successive Waiter targets reports
      // isTerminal. The walk stops at the first state that is not a Waiter.
      if (handler != null) {
         ActiveJob job = handler.target();
         // Walk the chain of waiters until a terminal job is found
         while (true) {
            if (job.isTerminal()) {
               this.terminal = value;
               return;
            }
            JobState next = job.nextNode();
            CancelHandler2 nextHandler;
            if (next instanceof Waiter) {
               nextHandler = (Waiter)next;
            } else {
               nextHandler = null;
            }

            if (nextHandler == null) {
               break;
            }
            job = nextHandler.target();
         }
      }

      // Reached when there is no first Waiter, or when the chain runs out without finding a
      // terminal job.
      value = false;
      this.terminal = value;
   }

   @Override
   public boolean isTerminal() {
      return this.terminal;
   }

   @Override
   public boolean isRoot() {
      return true;
   }
}
