package unnamed;

import org.conscrypt.Conscrypt;

/** OkHttp's ConscryptPlatform.isSupported check: the Conscrypt on the class path is 2.1.0 or newer. */
public final class ConscryptCheck {
    private ConscryptCheck() {
    }

    public static boolean isSupported() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        }
        return version.minor() >= 1;
    }
}
