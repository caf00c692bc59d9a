package unnamed;

import java.util.ArrayList;

/** Written from its caller (LambdaDispatcher case 15): key/value pairs applied to a target in order (a batch of property sets). */
public final class ListHolder {
    public final ArrayList<KeyValuePair> entries = new ArrayList<>();
}
