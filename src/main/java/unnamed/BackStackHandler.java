package unnamed;

import java.util.ArrayList;

/** Written from its caller (FragmentBackStackHandler): androidx FragmentManager's OpGenerator, which adds the records to run and whether each is a pop. */
public interface BackStackHandler {
    boolean prepareBackStack(ArrayList records, ArrayList isPop);
}
