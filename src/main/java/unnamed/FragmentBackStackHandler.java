/*
 * Prepares a fragment back-stack pop on the shared SavedStateSource. When the stack has entries,
 * it makes the top record the pending transaction and flags each of that record's fragments as
 * transitioning. It then hands the records and isPop lists to prepareBackStackState. If pop
 * callbacks exist and records are present, it gathers the fragments those records touch before
 * notifying listeners. The result is what prepareBackStackState reported, or false for an empty
 * stack.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FragmentBackStackHandler implements BackStackHandler {
    public final SavedStateSource fragmentManager;

    public FragmentBackStackHandler(SavedStateSource fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final boolean prepareBackStack(ArrayList records, ArrayList isPop) {
        SavedStateSource fm = this.fragmentManager;

        ArrayList pops = fm.popCallbacks;

        if (SavedStateSource.isLoggable(Log.VERBOSE)) {
            Log.v("FragmentManager",
                    "FragmentManager has the following pending actions inside of prepareBackStackState: "
                            + fm.pendingActions);
        }

        boolean changed;
        // With an empty back stack nothing is prepared, and the result is false.
        if (fm.backStack.isEmpty()) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
            changed = false;
        } else {
            BackStackRecord transaction = (BackStackRecord) Helpers.getFromEnd(1, fm.backStack);
            // pendingTransaction is set before prepareBackStackState runs, so the shared
            // SavedStateSource holds the top record during that call.
            fm.pendingTransaction = transaction;
            for (FragmentOp op : (ArrayList<FragmentOp>) transaction.operations) {
                FragmentNode fragment = op.fragment;
                if (fragment != null) {
                    fragment.transitioning = true;
                }
            }
            // records and isPop go to prepareBackStackState, and its boolean becomes the result on
            // every path that returns.
            changed = fm.prepareBackStackState(records, isPop);
        }

        // The records.size() > 0 guard gives isPop.get(size - 1) a valid index; isPop is read at
        // the last record's position, so the two lists run in parallel.
        if (!pops.isEmpty() && records.size() > 0) {
            boolean firstPop = ((Boolean) isPop.get(records.size() - 1)).booleanValue();
            // LinkedHashSet drops a fragment reached through more than one record and keeps
            // first-seen order.
            Set newlyAdded = new LinkedHashSet<>();
            for (Object obj : records) {
                BackStackRecord record = (BackStackRecord) obj;
                newlyAdded.addAll(SavedStateSource.collectFragments(record));
            }
            for (Object predecessor : pops) {
                if (predecessor == null) {
                    Iterator iter = newlyAdded.iterator();
                    if (iter.hasNext()) {
                        FragmentNode fragment = (FragmentNode) iter.next();
                        throw null;
                    }
                    continue;
                }
                // The first non-null callback notifies listeners and returns what
                // prepareBackStackState reported.
                BackStackNotifier.notifyListeners();
                return changed;
            }
        }

        return changed;
    }
}
