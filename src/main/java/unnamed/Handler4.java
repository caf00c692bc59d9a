package unnamed;

/** Written from its caller (DispatchLambda case 22): where a drag's stop velocity goes, by kind: 0 an anchored-draggable state, otherwise a Setter. */
public final class Handler4 {
    public final int kind;
    public final Object target;

    public Handler4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
