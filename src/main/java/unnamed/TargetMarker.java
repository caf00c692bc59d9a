package unnamed;

/** Written from its callers (QueryFunction case 2, Anchors): which kind of target a scroll request is for, by name. */
public final class TargetMarker {
    public final String name;

    public TargetMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
