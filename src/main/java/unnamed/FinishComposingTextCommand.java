/*
 * Edit command that sets both the d and e fields of the buffer to -1. Every instance equals every
 * other, and hashCode comes from the class, so equal objects always hash alike.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {
   @Override
   public final boolean equals(Object other) {
      return other instanceof FinishComposingTextCommand;
   }

   @Override
   public final void a(EditingBuffer buffer) {
      buffer.d = -1;
      buffer.e = -1;
   }

   @Override
   public final int hashCode() {
      kotlin.reflect.KClass factory = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class);
      return factory.hashCode();
   }

   @Override
   public final String toString() {
      return "FinishComposingTextCommand()";
   }
}
