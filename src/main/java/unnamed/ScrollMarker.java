package unnamed;

/** Written from its caller (LambdaDispatcher2's case-6 constructor): the marker parameter that tells that constructor apart; it carries nothing. */
public final class ScrollMarker {
    public static final ScrollMarker INSTANCE = new ScrollMarker();

    private ScrollMarker() {
    }
}
