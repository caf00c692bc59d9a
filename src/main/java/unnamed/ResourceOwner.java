package unnamed;

/** Written from its caller (MultiTask kind 11): something with an optional callback to run when it is disposed. */
public final class ResourceOwner {
    public Supplier onDispose;
}
