/*
 * Holds a mutable page index and a long timestamp, with no logic.
 */
package unnamed;

public final class ReadingPosition2 {
    public int pageIndex;
    public long timestamp;
}
