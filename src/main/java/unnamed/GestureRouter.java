package unnamed;

/** Written from its caller (EditorActionHandler 12 and 13, bound references): takes a drag's start and end (GestureEvent); true when it handled them. */
public interface GestureRouter {
    boolean handleStart(GestureEvent gesture);

    boolean handleEnd(GestureEvent gesture);
}
