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
      nb6 factory = mb6.a;
      return factory.b(FinishComposingTextCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "FinishComposingTextCommand()";
   }
}
