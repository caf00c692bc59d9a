package unnamed;

/** Written from its callers: options set on a SelectionHost. */
public class SelectionOptions {
}
