package unnamed;

/** Written from its callers: the scope a RunScriptCommand runs in. */
public class hh4 {
}
