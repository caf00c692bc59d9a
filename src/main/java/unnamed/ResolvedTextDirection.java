package unnamed;

/** Compose ResolvedTextDirection: the direction a paragraph's text runs in. */
public enum ResolvedTextDirection {
    Ltr,
    Rtl
}
