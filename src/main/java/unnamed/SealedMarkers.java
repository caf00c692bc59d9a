package unnamed;

/** Written from its callers (FinishingState): the SEALED marker its exception holder takes once sealed. */
public final class SealedMarkers {
    public static final MarkerSymbol SEALED = new MarkerSymbol("SEALED", 8);

    private SealedMarkers() {
    }
}
