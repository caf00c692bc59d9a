package unnamed;

/** Stand-in, written from its caller (ReferenceHolder): the entry slot of a reference holder. */
public final class HolderEntry {
}
