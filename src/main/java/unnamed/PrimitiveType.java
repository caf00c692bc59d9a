package unnamed;

/** Stand-in (kotlin-reflect's PrimitiveType): the eight primitive types in builtins order. */
public enum PrimitiveType {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
