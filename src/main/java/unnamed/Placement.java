package unnamed;

/** Written from its caller (QueryFunction case 2): where in the viewport a scrolled-to target lands. */
public enum Placement {
    Start, Middle, End
}
