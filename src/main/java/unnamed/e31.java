package unnamed;

/** Written from its caller (ScreenLambdaDispatcher case 4, a bottom sheet's drag handle): the handle's colours, c its colour. */
public final class e31 {
    public final long c;

    public e31(long c) {
        this.c = c;
    }
}
