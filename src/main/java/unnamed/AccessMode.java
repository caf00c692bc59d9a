package unnamed;

/** Readium's Accessibility.PrimaryAccessMode, written from DefaultValueSupplier kind 0, whose serializer names the constants in this order. */
public enum AccessMode {
    AUDITORY,
    TACTILE,
    TEXTUAL,
    VISUAL
}
