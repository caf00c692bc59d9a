package unnamed;

/** Material 3 ShapeKeyTokens (its compiled name): the shape-scale roles the component tokens name. */
public enum sq6 {
    CornerExtraSmall, CornerFull
}
