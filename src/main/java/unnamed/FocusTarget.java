package unnamed;

/**
 * Written from its callers (SortComparator mode 1, CharUtil, CommonUtils.isFocusedAndReady): a
 * focusable target: whether it is attached and placed (ready to take part in a focus search) and
 * the node of the tree it sits at.
 */
public class FocusTarget {
    public boolean ready;
    public FocusNode node;

    public FocusTarget(FocusNode node, boolean ready) {
        this.node = node;
        this.ready = ready;
    }
}
