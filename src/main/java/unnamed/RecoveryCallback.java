package unnamed;

/**
 * What LocalLibrary does after FileTransaction.recover finished (mode 0) or undid (mode 1) an
 * interrupted transaction: either way index.json may have changed on disk, so the cached list is
 * dropped and the next loadIndex rereads it.
 */
public final class RecoveryCallback implements SuspendStep {
    public final LocalLibrary library;
    public final int mode;

    public RecoveryCallback(LocalLibrary library, int mode) {
        this.library = library;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object journal) {
        synchronized (library.lock) {
            library.items = null;
        }
        return UnitObject.INSTANCE;
    }
}
