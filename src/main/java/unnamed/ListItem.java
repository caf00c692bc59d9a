package unnamed;

/** Written from its caller (TypedArrayList): the element type of that list; lookups of anything else are answered without a scan. */
public interface ListItem {
}
