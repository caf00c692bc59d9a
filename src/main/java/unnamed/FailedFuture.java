/*
 * Holds the Throwable a future completed with. The static block builds one instance around a
 * CodedException when the class loads.
 */
package unnamed;

public final class FailedFuture {
    public final Throwable exception;

    static {
        new FailedFuture(new CodedException("Failure occurred while trying to finish a future.", 0));
    }

    public FailedFuture(Throwable exception) {
        boolean generateCauses = FutureSupport.generateCancellationCauses;
        this.exception = exception;
    }
}
