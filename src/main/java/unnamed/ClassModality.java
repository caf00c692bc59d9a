package unnamed;

/** Written from its callers: a class's modality as kotlin-reflect reports it. */
public enum ClassModality {
    FINAL, SEALED, OPEN, ABSTRACT
}
