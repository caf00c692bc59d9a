package unnamed;

/** Stand-in written from its callers (WrapperLayoutNode): the default spec. */
public final class Specs {
    public static final Spec DEFAULT = new Spec();
}
