package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's ErrorUtils.isError): a class that could not be resolved. */
public final class ErrorClassCheck {
    private ErrorClassCheck() {
    }

    public static boolean f(Object descriptor) {
        return descriptor instanceof ClassDescriptorBase && ((ClassDescriptorBase) descriptor).isErrorClass();
    }
}
