package unnamed;

/**
 * The app's appearance as AppearancePreferences.settings emits it: the colour scheme and the
 * interface style. The (value, mask) constructor is the defaults form the callers use: bit 1
 * leaves the scheme LIGHT, bit 2 leaves the style unset.
 */
public final class AppearanceState {
    public final AppColorScheme scheme;
    public final AppearanceKey key;
    /** The scheme as the appearance picker's background choice (SectionContentLambda reads it as a). */
    public final ap a;
    /** The interface style as the appearance picker's accent choice (b). */
    public final ro b;

    public AppearanceState(AppColorScheme scheme, AppearanceKey key) {
        this.scheme = scheme;
        this.key = key;
        this.a = scheme == AppColorScheme.DARK ? ap.DARK : scheme == AppColorScheme.PAPER ? ap.PAPER : ap.LIGHT;
        this.b = ro.of(key == null ? null : key.storageKey);
    }

    public AppearanceState(AppColorScheme scheme, int defaults) {
        this((defaults & 1) != 0 || scheme == null ? AppColorScheme.LIGHT : scheme, new AppearanceKey(null));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppearanceState)) return false;
        AppearanceState that = (AppearanceState) other;
        return scheme == that.scheme && key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return scheme.hashCode() * 31 + key.hashCode();
    }

    @Override
    public String toString() {
        return "AppearanceState(scheme=" + scheme + ", key=" + key + ")";
    }
}
