package unnamed;

/** Written from its caller (NoDeclarationsContainer; kotlin-reflect's KotlinReflectionInternalError): what reflection cannot introspect. */
public class UnsupportedReflectionException extends Error {
    public UnsupportedReflectionException(String message) {
        super(message);
    }
}
