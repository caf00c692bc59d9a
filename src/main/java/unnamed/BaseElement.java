package unnamed;

/** Stand-in: an element a filter is asked about. */
public interface BaseElement {
}
