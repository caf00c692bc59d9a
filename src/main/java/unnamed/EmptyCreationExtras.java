/*
 * One shared instance answers null for every key, so a lookup through it finds nothing.
 */
package unnamed;

/** Creation extras holding nothing (androidx CreationExtras.Empty). */
public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }

    @Override
    public Object get(CreationExtrasKey key) {
        return null;
    }
}
