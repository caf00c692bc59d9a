package unnamed;

/** Written from its caller (NumberingIterator mode 4): a map whose entries are read by index, 0 to size - 1. */
public interface IndexedMap {
    Object get(int index);

    int size();
}
