package unnamed;

/** Stand-in written from its callers: kotlin-reflect's ClassKind. */
public enum DeclarationKind {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT
}
