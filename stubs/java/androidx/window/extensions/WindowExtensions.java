package androidx.window.extensions;

/**
 * Stand-in for the window-extensions API (androidx.window.extensions), which a device's vendor
 * supplies and no registry serves as a jar: only what the app calls.
 */
public interface WindowExtensions {
    int getVendorApiLevel();
}
