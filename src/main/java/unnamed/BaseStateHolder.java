package unnamed;

/** Written from its callers: base of mutable state holders (ExtendedStateHolder). */
public abstract class BaseStateHolder {
}
