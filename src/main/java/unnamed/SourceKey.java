/*
 * Combines a small marker whose kind 0 prints as NO_SOURCE with a static helper that builds a
 * ViewModelProvider for a store owner.
 */
package unnamed;

public final class SourceKey implements hy6 {
    public final int kind;

    public SourceKey(int kind) {
        this.kind = kind;
    }

    public static ViewModelProvider createProvider(ViewModelStoreOwner owner, yx7 factory, int mask) {
        // When mask has the 2 bit set, the given factory is replaced by the owner's default one,
        // or by NewInstanceFactory when the owner has none; creation extras come from the owner
        // when it has them and are empty otherwise.
        if ((mask & 2) != 0) {
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            } else {
                factory = NewInstanceFactory.INSTANCE;
            }
        }
        CreationExtras extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = EmptyCreationExtras.INSTANCE;
        }
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }
}
