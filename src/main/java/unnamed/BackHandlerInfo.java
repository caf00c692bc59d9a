package unnamed;

/** What a back handler of a composition is (androidx NavigationEventInfo): its call site's key hash and its owner. */
public final class BackHandlerInfo {
    public final long keyHash;
    public final Object owner;

    public BackHandlerInfo(long keyHash, Object owner) {
        this.keyHash = keyHash;
        this.owner = owner;
    }
}
