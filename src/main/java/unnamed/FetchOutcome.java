package unnamed;

/**
 * Stand-in for Coil's FetchResult: what a fetcher returns (an image or a source to decode).
 */
public interface FetchOutcome {
}
