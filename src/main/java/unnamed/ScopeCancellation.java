/*
 * CancellationException that carries an int kind and a bm owner for the code that catches it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellation extends CancellationException {
    public final int kind;
    public final bm owner;

    public ScopeCancellation(int kind, bm owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
