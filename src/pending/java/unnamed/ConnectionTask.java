package unnamed;

import java.io.IOException;

/**
 * Runs one of three operations on a connection, chosen by kind.
 */
public final class ConnectionTask extends i87 {
    public final int kind;
    public final ts2 connection;
    public final int streamId;
    public final int code;

    /**
     * transactionCount picks the operation, outbound becomes streamId and lockTimeout becomes
     * code.
     */
    public ConnectionTask(String key, ts2 instance, int outbound, int lockTimeout, int transactionCount) {
        super(key, true);
        kind = transactionCount;
        this.connection = instance;
        this.streamId = outbound;
        this.code = lockTimeout;
    }

    @Override
    public final long a() {
        long unit_val = -1L;
        // Kind 0 calls H.r, 1 removes streamId from J, and any other value calls H.t.
        switch (kind) {
            case 0 -> {
                ts2 connection_1 = connection;

                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection_1.H.r(streamId, code, true);
                } catch (IOException e) {
                    // An IOException from the call is passed on to a(2, 2, e) and is not rethrown.
                    connection_1.a(2, 2, e);
                }
            }
            case 1 -> {
                ts2 connection_2 = connection;
                // The removal holds the connection's lock.
                synchronized (connection_2) {
                    connection_2.J.remove(streamId);
                }
            }
            default -> {
                ts2 connection_3 = connection;

                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection_3.H.t(streamId, code);
                } catch (IOException e) {
                    connection_3.a(2, 2, e);
                }
            }
        }
        // Always returns -1, whatever the kind.
        return unit_val;
    }
}
