package unnamed;

/** Written from its caller (FragmentBackStackHandler): one operation of a fragment transaction (FragmentTransaction.Op) and the fragment it acts on. */
public final class FragmentOp {
    public final FragmentNode fragment;

    public FragmentOp(FragmentNode fragment) {
        this.fragment = fragment;
    }
}
