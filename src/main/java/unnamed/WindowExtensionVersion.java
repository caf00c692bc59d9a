/*
 * Reports the vendor API level of the platform window extensions, or 0 when they cannot be used.
 * Each of the three caught failures returns 0 and writes a debug message under the class's simple
 * name, but only in log verification mode.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import android.util.Log;

import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;

public abstract class WindowExtensionVersion {

    public static final String TAG = Reflection.getOrCreateKotlinClass(WindowExtensionVersion.class).getSimpleName();

    /**
     * Returns 0 when the extensions class is missing, when a stub throws
     * UnsupportedOperationException, or when the implementation throws NullPointerException. Any
     * other exception propagates to the caller.
     */
    public static int queryVendorApiLevel() {
        try {
            WindowExtensions extensions = WindowExtensionsProvider.getWindowExtensions();
            return extensions.getVendorApiLevel();
        } catch (NoClassDefFoundError error) {
            if (ObjectUtils.verificationMode == VerificationMode.LOG) {
                Log.d(TAG, "Embedding extension version not found");
            }
            return 0;
        } catch (UnsupportedOperationException error) {
            if (ObjectUtils.verificationMode == VerificationMode.LOG) {
                Log.d(TAG, "Stub Extension");
            }
            return 0;
        } catch (NullPointerException error) {
            if (ObjectUtils.verificationMode == VerificationMode.LOG) {
                Log.d(TAG, "Error with Extension implementation");
            }
            return 0;
        }
    }
}
