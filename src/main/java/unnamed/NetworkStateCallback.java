package unnamed;

import android.net.ConnectivityManager;

/** Written from its caller (TaskDispatcher kind 14): a network callback a constraint controller registers and unregisters. */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
