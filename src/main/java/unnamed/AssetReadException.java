/*
 * Wraps a failed asset read in an AssetException, keeping the failure Output both as the exception
 * cause and as the value error() returns.
 */
package unnamed;

public final class AssetReadException extends AssetException {
   public final Output cause;

   public AssetReadException(Output cause) {
      super("An error occurred when trying to read asset.", cause);
      this.cause = cause;
   }

   @Override
   public final FailureInfo error() {
      return this.cause;
   }
}
