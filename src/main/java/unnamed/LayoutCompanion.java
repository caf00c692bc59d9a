package unnamed;

/** LayoutHolder's companion object, read by its compiled callers. */
public final class LayoutCompanion {
}
