package unnamed;

/**
 * The interface style of the "appearance" store (app_interface_style), as the stored token; null
 * where none is stored. Screens key their effects on it, so it compares by value.
 */
public final class AppearanceKey {
    public final String storageKey;

    public AppearanceKey(String storageKey) {
        this.storageKey = storageKey;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppearanceKey && java.util.Objects.equals(storageKey, ((AppearanceKey) other).storageKey);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(storageKey);
    }

    @Override
    public String toString() {
        return "AppearanceKey(" + storageKey + ")";
    }
}
