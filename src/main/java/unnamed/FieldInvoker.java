/*
 * A FieldSetter whose invoke, in mode 1, also passes the first argument (or null when there are no
 * arguments) to applyValue after the base invocation; every other mode performs the base
 * invocation alone.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldInvoker extends FieldSetter {
   public final int mode;

   public FieldInvoker(Field field, boolean accessible) {
      // The two-argument form is always writable and always mode 0.
      super(field, accessible, true);
      this.mode = 0;
   }

   public FieldInvoker(Field field, boolean accessible, boolean writable, int mode) {
      super(field, accessible, writable);
      this.mode = mode;
   }

   @Override
   public void invoke(Object[] args) {
      switch (this.mode) {
         case 1:
            super.invoke(args);
            Object first;
            if (args.length == 0) {
               first = null;
            } else {
               first = args[0];
            }

            // Runs after super.invoke, so applyValue sees whatever state the base call left
            // behind.
            this.applyValue(first);
            return;
         default:
            super.invoke(args);
            return;
      }
   }
}
