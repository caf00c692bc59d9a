package unnamed;

/** Written from its callers: callback set on a SelectionHost. */
public interface SelectionCallback {
}
