package unnamed;

/** Material 3 ColorSchemeKeyTokens: a role of the colour scheme, resolved against the scheme in use by PaletteAccess.colorFor. */
public enum ColorRole {
    Error, OnSurface, OnSurfaceVariant, Outline, Primary, SecondaryContainer
}
