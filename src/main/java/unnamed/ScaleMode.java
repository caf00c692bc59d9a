package unnamed;

/**
 * Stand-in for Coil's Scale: how an image fits its target size.
 */
public enum ScaleMode {
    FILL, FIT
}
