package unnamed;

import android.database.SQLException;

/**
 * Variant 0 reports a connection-acquire timeout. Variant 1 runs an action when condition is true.
 * Any other variant offers Unit to a holder's channel when condition is true.
 */
public final class PoolTimeoutAction implements Supplier {
    public final int variant;
    public final boolean condition;
    public final Object target;

    /**
     * This constructor always selects variant 0, so target must be a ConnectionPoolState.
     */
    public PoolTimeoutAction(ConnectionPoolState target, boolean condition) {
        this.variant = 0;
        this.target = target;
        this.condition = condition;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        UnitObject result = UnitObject.INSTANCE;
        Object target = this.target;
        boolean condition = this.condition;
        switch (i) {
            case 0: {
                ConnectionPoolState pools = (ConnectionPoolState) target;
                // condition 为 true 时等待的是读连接
                String kind = condition ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                // The report lists the writer pool state before the reader pool state.
                builder.append("Timed out attempting to acquire a " + kind + " connection.");
                builder.append("\n\nWriter pool:\n");
                pools.writerPool.dumpState(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                pools.readerPool.dumpState(builder);
                String message = builder.toString();

                try {
                    ReaderUtils2.throwSqlError(message, 5);
                    throw null;
                } catch (SQLException e) {
                    // A retryMode of 1 rethrows the error. A mode of 2 prints the stack trace and
                    // returns. Any other mode returns silently.
                    int what = pools.retryMode;
                    if (what != 1) {
                        if (what == 2) {
                            e.printStackTrace();
                        }
                        return result;
                    } else {
                        throw e;
                    }
                }
            }
            case 1: {
                Supplier action = (Supplier) target;
                if (condition) {
                    action.invoke();
                }
                return result;
            }
            default: {
                ChannelSource holder = (ChannelSource) target;
                if (condition) {
                    // If the holder has no channel, nothing is sent.
                    SendTarget sendTarget = holder.channel();
                    if (sendTarget != null) {
                        ((BoundedBuffer) sendTarget).offer(result);
                    }
                }
                return result;
            }
        }
    }

    /**
     * The target must match the chosen variant: a ConnectionPoolState for 0, a Supplier for 1, and
     * a Holder for any other value.
     */
    public PoolTimeoutAction(int count, Object items, boolean value) {
        this.variant = count;
        this.condition = value;
        this.target = items;
    }
}
