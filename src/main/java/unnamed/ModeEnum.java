package unnamed;

/**
 * Written from its caller (AdapterRegistry): kotlin-reflect's five class-keyed caches (caches.kt), in its order:
 * the classes, the packages, and the base, nullable base and generic classifier types.
 */
public enum ModeEnum {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH
}
