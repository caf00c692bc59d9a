package unnamed;

/** Written from its caller (BundleProvider kind 2): androidx FragmentHostCallback as the tree has it (FragmentStore); O is its fragment manager. */
public final class qf2 {
    public final FragmentRegistry O;

    public qf2(FragmentStore host) {
        this.O = host.manager;
    }
}
