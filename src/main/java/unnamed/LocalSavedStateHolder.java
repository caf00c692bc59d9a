package unnamed;

/** Written from its caller (JsonEncoder.ReaderContent; LocalSavedStateRegistryOwner): the saved-state registry owner local, none by default. */
public final class LocalSavedStateHolder {
    public static final g42 INSTANCE = new g42(null);

    private LocalSavedStateHolder() {
    }
}
