package unnamed;

/**
 * Stand-in for Coil's DataSource: where an image result came from.
 */
public enum DataOrigin {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
