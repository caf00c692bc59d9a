package unnamed;

/** Stand-in: a list entry: its id (its key in a lazy list, ReaderDataMapper) and its values joined by commas. */
public class ListEntry {
    public String id;
    public String joinedValues;
}
