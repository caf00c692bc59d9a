package unnamed;

/**
 * Written from its caller (QueryObserver kind 2): androidx's MutableCreationExtras, creation
 * extras that start empty and read back whatever is put in their map.
 */
public final class DefaultCreationExtras extends CreationExtras {
    @Override
    public Object get(CreationExtrasKey key) {
        return extras.get(key);
    }
}
