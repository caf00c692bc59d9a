package unnamed;

/** Stand-in written from its callers: kotlin-reflect's Modality. */
public enum ModalityKind {
    FINAL, SEALED, OPEN, ABSTRACT
}
