/*
 * Message with mutable caret, position, start, end and range fields; every instance reports one
 * shared MessageType, built once in the static initializer.
 */
package unnamed;

public final class TypedMessage implements Typed {
   public static final MessageType TYPE;
   public c83 caret;
   public int position;
   public c83 start;
   public c83 end;
   public p73 range;

   @Override
   public final MessageType getType() {
      return TYPE;
   }

   static {
      TYPE = new MessageType(mb6.a.b(TypedMessage.class));
   }
}
