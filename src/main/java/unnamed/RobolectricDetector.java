/*
 * Sets robolectricInstance once, at class initialisation. It holds a new RobolectricEnvironment
 * only when the build fingerprint equals "robolectric" ignoring case; a null or any other
 * fingerprint leaves it null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final RobolectricEnvironment robolectricInstance;

    static {
        String fingerprint = Build.FINGERPRINT;
        RobolectricEnvironment detector;
        if (fingerprint != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            String lowerFingerprint = fingerprint.toLowerCase(Locale.ROOT);
            lowerFingerprint.getClass();
            if (lowerFingerprint.equals("robolectric")) {
                detector = new RobolectricEnvironment();
            } else {
                detector = null;
            }
        } else {
            detector = null;
        }
        robolectricInstance = detector;
    }
}
