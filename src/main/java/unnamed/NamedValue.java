package unnamed;

/** Written from its callers: a value with a name (NamedLimit). */
public interface NamedValue {
}
