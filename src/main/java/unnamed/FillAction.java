package unnamed;

/** Written from its caller (QueryFunction kind 0): the fill a ShadowLayer casts its shadow in, a Compose colour (kind is the caller's lambda tag). */
public final class FillAction {
    public final int kind;
    public final long color;

    public FillAction(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }
}
