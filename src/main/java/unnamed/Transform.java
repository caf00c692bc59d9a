package unnamed;

/** Stand-in written from its callers (IdentityTransform, WrapperLayoutNode: a transform applied to a node). */
public class Transform {
}
