package unnamed;

/** Written from its caller (QueryFunction case 2): the scroll target kinds; CURSOR is the text cursor. */
public final class Anchors {
    public static final TargetMarker CURSOR = new TargetMarker("cursor");

    private Anchors() {
    }
}
