package unnamed;

/** Per-directory lock of FileTransaction, holding the directory's active transaction. */
public final class PathState {
    public Transaction active;
}
