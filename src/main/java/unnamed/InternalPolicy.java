/*
 * A named policy with one shared INTERNAL instance, named "internal" and created with preserved
 * set to false.
 */
package unnamed;

public final class InternalPolicy extends NamedPolicy {
    public static final InternalPolicy INTERNAL = new InternalPolicy("internal", false);

    public InternalPolicy(String name, boolean preserved) {
        super(name, preserved);
    }
}
