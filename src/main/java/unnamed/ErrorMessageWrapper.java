/*
 * A message state that carries one error message string, stored exactly as given.
 */
package unnamed;

public final class ErrorMessageWrapper extends MessageState {
   public final String message;

   public ErrorMessageWrapper(String message) {
      this.message = message;
   }
}
