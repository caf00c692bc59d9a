/*
 * Maps the four lower-case colour names to NoteColor values. Any other string, including a
 * different letter case, throws TimestampFormatException with the name appended to the message.
 */
package unnamed;

public final class ColorParser {
   public static NoteColor parse(final String name) throws TimestampFormatException {
      return switch (name) {
         case "yellow" -> NoteColor.YELLOW;
         case "pink" -> NoteColor.PINK;
         case "green" -> NoteColor.GREEN;
         case "blue" -> NoteColor.BLUE;
         default -> throw new TimestampFormatException("标记颜色无法识别: ".concat(name), (Throwable)null);
      };
   }
}
