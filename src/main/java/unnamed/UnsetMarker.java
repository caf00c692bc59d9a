package unnamed;

/** Written from its callers: the marker a ValueBox holds before a value is set. */
public final class UnsetMarker {
    @Override
    public String toString() {
        return "UNSET";
    }
}
