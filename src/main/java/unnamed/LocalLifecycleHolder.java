package unnamed;

/** Written from its caller (JsonEncoder.ReaderContent; Compose's LocalLifecycleOwner): the lifecycle owner local, none by default. */
public final class LocalLifecycleHolder {
    public static final g42 INSTANCE = new g42(null);

    private LocalLifecycleHolder() {
    }
}
