/*
 * Runs one deferred action against a ConnectionHandler, chosen by kind, as a NamedCounter whose
 * value() carries it out. Kind 0 sends a ping carrying streamId and code, kind 1 drops streamId
 * from the handler's streams while holding the handler's monitor, and any other kind sends a reset
 * for streamId with code. Any IOException from the frame writer is passed to failConnection.
 */
package unnamed;

import java.io.IOException;

/**
 * Runs one of three operations on a connection, chosen by kind.
 */
public final class ConnectionTask extends NamedCounter {
    public final int kind;
    public final ConnectionHandler connection;
    public final int streamId;
    public final int code;

    public ConnectionTask(String key, ConnectionHandler instance, int outbound, int lockTimeout, int transactionCount) {
        super(key, true);
        // The last constructor argument picks the operation, so callers must pass 0, 1 or another
        // value in that slot rather than in the ones named like it.
        kind = transactionCount;
        this.connection = instance;
        this.streamId = outbound;
        this.code = lockTimeout;
    }

    @Override
    public final long value() {
        long unit_val = -1L;
        switch (kind) {
            case 0 -> {
                ConnectionHandler connection_1 = connection;

                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection_1.frameWriter.ping(true, streamId, code);
                } catch (IOException e) {
                    connection_1.failConnection(2, 2, e);
                }
            }
            case 1 -> {
                ConnectionHandler connection_2 = connection;
                // Locking the handler makes this removal run one at a time with any other block
                // that synchronizes on the same handler.
                synchronized (connection_2) {
                    connection_2.streams.remove(streamId);
                }
            }
            default -> {
                ConnectionHandler connection_3 = connection;

                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection_3.frameWriter.sendReset(streamId, code);
                } catch (IOException e) {
                    connection_3.failConnection(2, 2, e);
                }
            }
        }
        // The result is -1 for every kind, so callers learn nothing about the outcome from it.
        return unit_val;
    }
}
