package unnamed;

/** Stand-in, written from its caller (ReferenceHolder): the link slot of a reference holder. */
public final class HolderLink {
}
