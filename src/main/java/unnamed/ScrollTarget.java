package unnamed;

/** Written from its caller (QueryFunction case 2): what scrolls to a target on request. */
public interface ScrollTarget {
    void scroll(TargetMarker marker, ScrollRequest request);
}
