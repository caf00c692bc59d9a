package unnamed;

/** Written from its caller (NumberingIterator mode 2): a collection read by index, 0 to size - 1. */
public interface IndexedList {
    Object get(int index);

    int size();
}
