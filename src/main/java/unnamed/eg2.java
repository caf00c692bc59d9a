package unnamed;

import android.os.Bundle;

/** Written from its caller (BundleProvider kind 3): something that saves its own state as a Bundle (W). */
public interface eg2 {
    Bundle W();
}
