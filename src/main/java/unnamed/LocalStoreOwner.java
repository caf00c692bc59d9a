package unnamed;

/**
 * Written from its callers (JsonEncoder; Compose's LocalViewModelStoreOwner): the view-model owner
 * local (ViewModelOwners.LOCAL) as the callers name it, to read and to provide.
 */
public final class LocalStoreOwner {
    public static final LocalStoreOwner INSTANCE = new LocalStoreOwner();

    private LocalStoreOwner() {
    }

    public static ViewModelStoreOwner current(ComposerHandle composer) {
        return ViewModelOwners.current(composer);
    }

    public ProvidedEntry provides(Object owner) {
        return new ProvidedEntry(ViewModelOwners.LOCAL, owner, false, null, true);
    }
}
