package unnamed;

import java.util.ArrayList;

/** Written from its caller (FragmentBackStackHandler): androidx's BackStackRecord, a committed fragment transaction and its operations (FragmentOp). */
public final class BackStackRecord {
    public final ArrayList operations = new ArrayList();
}
