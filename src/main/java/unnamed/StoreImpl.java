package unnamed;

/**
 * Written from its caller (ReaderUtils2.createStore): a store that belongs to an owner's lifecycle and hands what
 * happens to it to its dispatcher; started says whether it has been started (a new one has not).
 */
public final class StoreImpl {
    public final ActionDispatcher dispatcher;
    public final SessionOwner owner;
    public boolean started;

    public StoreImpl(ActionDispatcher dispatcher, SessionOwner owner, boolean started) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.started = started;
    }
}
