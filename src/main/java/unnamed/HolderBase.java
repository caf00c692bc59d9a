package unnamed;

/** Written from its callers: base of small holders (IndexHolder). */
public abstract class HolderBase {
}
