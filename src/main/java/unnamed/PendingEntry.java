package unnamed;

/**
 * Stand-in written from its callers (ResultContinuation3 keeps one across a suspension; ObjectFactory2 reads the
 * session store's pending entry): an entry still pending; a sticky one stays when the session goes idle.
 */
public class PendingEntry {
    public boolean sticky;
}
