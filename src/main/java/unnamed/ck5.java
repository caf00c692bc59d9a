package unnamed;

/** Stand-in for Compose's CompositionLocalMap (obfuscated name): the locals a composer provides. */
public interface ck5 {
    /** The value of {@code local} here: the provided one, else the local's default. */
    Object get(Object local);
}
