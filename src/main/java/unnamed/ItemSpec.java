package unnamed;

/** Stand-in, written from its callers (ItemSequence, ReadOnlyCollectionIterator): the path that identifies a group of items; callers only hold and compare it. */
public interface ItemSpec {
}
