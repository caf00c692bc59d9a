package unnamed;

/**
 * Written from its caller (NoteSyncCoroutine label 4): Glance's Session, one running widget session, known by its key.
 */
public abstract class ct {
    public final String key;

    protected ct(String key) {
        this.key = key;
    }
}
