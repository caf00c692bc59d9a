/*
 * Holds the cause of a cancellation, plus two shared instances that have no cause; both shared
 * instances stay null when FutureSupport.generateCancellationCauses is set.
 */
package unnamed;

public final class Cancellation {
    public static Cancellation causelessCancelled;
    public static Cancellation causelessInterrupted;
    public final Throwable cause;

    static {
        if (FutureSupport.generateCancellationCauses) {
            causelessCancelled = null;
            causelessInterrupted = null;
        } else {
            causelessCancelled = new Cancellation(null, false);
            causelessInterrupted = new Cancellation(null, true);
        }
    }

    public Cancellation(Throwable th, boolean z) {
        this.cause = th;
    }
}
