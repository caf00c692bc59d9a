/*
 * Wraps a Throwable in one final field so a failure travels as a value.
 */
package unnamed;

public final class ReaderFailure {
    public final Throwable error;
    public ReaderFailure(Throwable th) { this.error = th; }
}
