package androidx.window.extensions;

/**
 * Stand-in for the window-extensions entry point. Like the library's own compile-time stub, it
 * throws until a device's vendor implementation replaces it, so callers see "no extensions".
 */
public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("Stub, replace with implementation.");
    }
}
