/*
 * Holds two shared marker symbols named NULL and UNINITIALIZED, each created once when the class
 * loads.
 */
package unnamed;

public abstract class SentinelMarkers {
    public static final MarkerSymbol nullMarker = new MarkerSymbol("NULL", 8);
    public static final MarkerSymbol uninitializedMarker = new MarkerSymbol("UNINITIALIZED", 8);
}
