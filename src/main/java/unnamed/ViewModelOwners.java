package unnamed;

/** LocalViewModelStoreOwner: the composition local that gives composables their view model owner. */
public final class ViewModelOwners {
    public static final Object LOCAL = new Object() {
        @Override
        public String toString() {
            return "LocalViewModelStoreOwner";
        }
    };

    private ViewModelOwners() {
    }

    public static ViewModelStoreOwner current(ComposerHandle composer) {
        Object owner = composer.consume(LOCAL);
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    }
}
