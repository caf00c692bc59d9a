package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (PoolTimeoutAction): Room's ConnectionPoolImpl as its acquire timeout
 * reports it: a writer pool and a reader pool, each dumping its state, and what a timeout does
 * (retryMode 1 throws, 2 prints the error, other values ignore it).
 */
public final class ConnectionPoolState {
    public final Pool writerPool;
    public final Pool readerPool;
    public int retryMode = 1;

    public ConnectionPoolState(int readers) {
        this.writerPool = new Pool(1);
        this.readerPool = new Pool(readers);
    }

    /** One pool of connections: how many it may hold and which are in use. */
    public static final class Pool {
        public final int capacity;
        public final List<Object> connections = new ArrayList<>();
        public final List<Object> inUse = new ArrayList<>();

        public Pool(int capacity) {
            this.capacity = capacity;
        }

        public synchronized void dumpState(StringBuilder out) {
            out.append('\t').append(super.toString()).append(" (capacity=").append(capacity).append(")\n");
            for (Object connection : connections) {
                out.append("\t\t[").append(connections.indexOf(connection)).append("] - ").append(connection)
                        .append(inUse.contains(connection) ? " (acquired)" : " (idle)").append('\n');
            }
        }
    }
}
