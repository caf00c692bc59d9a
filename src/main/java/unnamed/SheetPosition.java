package unnamed;

/** Compose material3 SheetValue: where a bottom sheet rests. */
public enum SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}
