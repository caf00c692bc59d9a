package unnamed;

/** Stand-in: a list entry whose values are joined by commas. */
public class ListEntry {
    public String joinedValues;
}
