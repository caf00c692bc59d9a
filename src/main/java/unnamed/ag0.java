package unnamed;

/** Written from its callers (StreamFilter, aa5): a value a name tree holds (a destination or a file specification). */
public interface ag0 {
}
