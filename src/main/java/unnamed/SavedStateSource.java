package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Written from its caller (FragmentBackStackHandler): the part of androidx's FragmentManager that prepares a
 * back-stack pop: its back stack of records, the actions still pending, its back-stack-change listeners and the
 * transaction being popped.
 */
public class SavedStateSource {
    public final ArrayList backStack = new ArrayList();
    public final ArrayList pendingActions = new ArrayList();
    public final ArrayList popCallbacks = new ArrayList();
    public BackStackRecord pendingTransaction;

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** The fragments a record's operations act on, in order, each once. */
    public static Set collectFragments(BackStackRecord record) {
        Set fragments = new LinkedHashSet();
        for (Object op : record.operations) {
            FragmentNode fragment = ((FragmentOp) op).fragment;
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    /** Pops the top record: moves it from the back stack to the records to run, as a pop. */
    public boolean prepareBackStackState(ArrayList records, ArrayList isPop) {
        if (backStack.isEmpty()) {
            return false;
        }
        records.add(backStack.remove(backStack.size() - 1));
        isPop.add(Boolean.TRUE);
        return true;
    }
}
