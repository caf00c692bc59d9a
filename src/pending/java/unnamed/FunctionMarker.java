package unnamed;

/**
 * Marker type that adds no members to Flow.
 */
public interface FunctionMarker extends Flow {}
