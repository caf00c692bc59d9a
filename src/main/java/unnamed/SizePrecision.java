package unnamed;

/** Written from its callers: whether a decode must match the requested size (EXACT) or may stay smaller (INEXACT). */
public enum SizePrecision {
    EXACT, INEXACT
}
