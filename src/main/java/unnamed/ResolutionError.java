package unnamed;

/** Stand-in written from its caller: kotlin-reflect's KotlinReflectionInternalError. */
public final class ResolutionError extends Error {
    public ResolutionError(String message) {
        super(message);
    }
}
