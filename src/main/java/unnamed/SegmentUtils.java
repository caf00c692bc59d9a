/*
 * Walks a linked chain of segments to the first live one whose id is at least j, creating missing
 * successors along the way.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SegmentUtils {
    public static final MarkerSymbol CLOSED_TOKEN = new MarkerSymbol("CLOSED", 8);

    public static final Object findSegment(Segment segment, long j, Function2 function2) {
        while (true) {
            long j2 = segment.id;
            // Segments with a smaller id or marked removed are passed over; reaching the closed
            // marker ends the search and returns that marker.
            if (j2 < j || segment.isRemoved()) {
                Object next = segment.getNext();
                MarkerSymbol closedToken = CLOSED_TOKEN;
                if (next == closedToken) {
                    return closedToken;
                }
                Segment segment2 = (Segment) (SegmentRef) next;
                if (segment2 == null) {
                    segment2 = (Segment) function2.invoke(Long.valueOf(segment.id + 1), segment);
                    // Another thread linked a segment first; retry from the same one.
                    if (!segment.casNext(segment2)) {
                        continue;
                    }
                    // If the current segment is marked removed once the link succeeds, removeSelf
                    // is called on it.
                    if (segment.isRemoved()) {
                        segment.removeSelf();
                    }
                }
                segment = segment2;
            } else {
                return segment;
            }
        }
    }
}
