package unnamed;

/** Material 3 TypographyKeyTokens: a role of the type scale (ep7), as component tokens name it. */
public enum TypographyStyle {
    HeadlineMedium
}
