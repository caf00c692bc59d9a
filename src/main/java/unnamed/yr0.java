package unnamed;

/** Material 3 ColorSchemeKeyTokens (its compiled name): a role of the colour scheme, resolved against the scheme in use by zr0.c. */
public enum yr0 {
    Error, OnPrimary, OnPrimaryContainer, OnSurface, OnSurfaceVariant, Outline, Primary, SecondaryContainer, Surface,
    SurfaceContainerHighest, SurfaceVariant
}
