/*
 * One callback type whose behaviour is picked by mode. Modes 0 and 1 both clear the state to null
 * and pass the Integer argument to retryAction. Any other mode, including the 2 set by the
 * MutableState2 constructor, treats the argument as a LazyListScope and adds one item per element
 * of the list held in state.
 */
package unnamed;

import java.util.List;

public final class ModeCallback implements kh2 {
   public final int mode;
   public final kh2 retryAction;
   public final tp4 state;

   public ModeCallback(MutableState2 state, kh2 retryAction) {
      this.mode = 2;
      this.state = state;
      this.retryAction = retryAction;
   }

   /**
    * x only forwards to invoke, so both entry points act alike.
    */
   @Override
   public final Object x(Object arg) {
      return invoke(arg);
   }

   @Override
   public final Object invoke(Object arg) {
      int mode = this.mode;
      UnitObject unit = UnitObject.INSTANCE;
      kh2 retryAction = this.retryAction;
      tp4 state = this.state;
      switch (mode) {
         case 0: {
            Integer index = (Integer) arg;
            state.setValue(null);
            retryAction.invoke(index);
            return unit;
         }
         case 1: {
            Integer index = (Integer) arg;
            state.setValue(null);
            retryAction.invoke(index);
            return unit;
         }
         default: {
            LazyListScope scope = (LazyListScope) arg;
            List list = (List) state.getValue();
            FileTypes keySelector = new FileTypes(18);
            // The item count comes from the list as read at this moment, and the key, content-type
            // and item lambdas each capture that same list.
            int size = list.size();
            IndexedKeyLambda key = new IndexedKeyLambda(5, keySelector, list);
            ListAccessFunction contentType = new ListAccessFunction(23, list);
            ItemFunction item = new ItemFunction(list, retryAction, 2);
            scope.items(size, key, contentType, new Cleanup(802480018, item, true));
            return unit;
         }
      }
   }

   public ModeCallback(int mode, kh2 retryAction, tp4 state) {
      this.mode = mode;
      this.retryAction = retryAction;
      this.state = state;
   }
}
