/*
 * A single shared visibility value, created once through its private constructor, named
 * "private_to_this" and displayed with an inline comment marker.
 */
package unnamed;

/** Stand-in (kotlin-reflect's Visibilities.PrivateToThis): the "private_to_this" visibility. */
public final class RestrictedVisibility extends NamedPolicy {
    public static final RestrictedVisibility INSTANCE = new RestrictedVisibility();

    private RestrictedVisibility() {
        super("private_to_this", false);
    }

    @Override
    public String toDisplayString() {
        return "private/*private to this*/";
    }
}
