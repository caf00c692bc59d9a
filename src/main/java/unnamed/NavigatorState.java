package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Written from its caller (LambdaDispatcher case 11; NavController's restored state): what a navigation host's saved
 * state holds: the navigators' state, the back stack's entries, the ids of saved back stacks by destination, and the
 * saved back stacks by id.
 */
public class NavigatorState {
    public Bundle savedState;
    public Bundle[] backStack;
    public final Map<Integer, String> destIds = new LinkedHashMap<>();
    public final LinkedHashMap backStackMap = new LinkedHashMap();
}
