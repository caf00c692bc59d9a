package unnamed;

/** Written from its one user (ContentHolder, which extends it; BaseHolder is a class of another meaning): an interface with no members. */
public interface BaseHolderType {
}
