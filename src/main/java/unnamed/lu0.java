package unnamed;

import android.app.Activity;

/**
 * Stand-in for androidx ComponentActivity: the activity base the compose host is installed into.
 * It is its own view-tree owner (ComposeViewInstaller tags the decor view with it).
 */
public class lu0 extends Activity {
}
