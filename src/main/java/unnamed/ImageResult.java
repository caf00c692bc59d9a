package unnamed;

/**
 * Stand-in for Coil's ImageResult: a load's outcome and the request that produced it.
 */
public interface ImageResult {
    LoadRequest getState();
}
