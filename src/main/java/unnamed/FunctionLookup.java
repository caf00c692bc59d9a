package unnamed;

/** Stand-in written from its caller (TaskRunner kind 7): a function to find in a container by name and JVM signature. */
public final class FunctionLookup {
    public final ReflectContainer container;
    public final String signature;

    public FunctionLookup(ReflectContainer container, String signature) {
        this.container = container;
        this.signature = signature;
    }
}
