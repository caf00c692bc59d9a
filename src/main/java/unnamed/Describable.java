package unnamed;

/** Written from its callers (ClassDescription, IndentedListBuilder): something that gives a one-line description of itself. */
public interface Describable {
    default String getDescription() {
        return toString();
    }
}
