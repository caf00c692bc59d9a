package unnamed;

/** Written from its caller (QueryFunction case 1): receives one result, a value or a ReaderFailure. */
public interface TaskLauncher {
    void deliver(Object result);
}
