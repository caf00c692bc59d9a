package unnamed;

import android.net.NetworkRequest;

/**
 * Stand-in for WorkManager's NetworkRequestCompat: an optional platform NetworkRequest.
 */
public final class NetworkRequestSpec {
    public static final NetworkRequestSpec EMPTY = new NetworkRequestSpec(null);
    public final NetworkRequest request;

    public NetworkRequestSpec(NetworkRequest request) {
        this.request = request;
    }
}
